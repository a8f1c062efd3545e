package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Configuration;
import androidx.work.Logger;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.systemjob.SystemJobScheduler;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.PackageManagerHelper;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.List;

public class WorkSchedulers {

    private static final String TAG = Logger.tagWithPrefix("Schedulers");

    /**
     * Creates a {@link SystemJobScheduler} and enables {@link SystemJobService}.
     *
     * @param context       The application {@link Context}
     * @param configuration The {@link WorkManagerImpl} for the scheduler
     * @return The created {@link Scheduler}
     */

    static @NonNull
    Scheduler createSystemJobScheduler(
            @NonNull Context context,
            @NonNull WorkManagerImpl configuration) {
        // Enabling the service component lets the system start it for scheduled jobs.
        Scheduler scheduler = new SystemJobScheduler(context, configuration.getWorkDatabase(), configuration.getConfiguration());
        PackageManagerHelper.setComponentEnabled(context, SystemJobService.class, true);
        Logger.get().debug(TAG, "Created SystemJobScheduler and enabled SystemJobService");
        return scheduler;
    }

    /**
     * Schedules eligible workSpecs in batches on the given schedulers.
     *
     * @param configuration The {@link Configuration} of WorkManager
     * @param workDatabase  The {@link WorkDatabase}
     * @param schedulers    A list of {@link Scheduler}s
     */

    public static void scheduleEligibleWork(
            @NonNull Configuration configuration,
            @NonNull WorkDatabase workDatabase,
            List<Scheduler> schedulers) {
        // With no schedulers, this returns before opening a database transaction.
        if (schedulers == null || schedulers.size() == 0) {
            return;
        }

        // Batched schedulers get up to Configuration.getMaxSchedulerLimit workSpecs,
        // the others up to 200.
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();

        // Both queries and the scheduled marks share one transaction; if anything throws,
        // endTransaction runs without success and the marks are not kept.
        workDatabase.beginTransaction();
        List<WorkSpec> eligibleWorkSpecsForLimitedSlots;
        List<WorkSpec> allEligibleWorkSpecs;
        try {
            eligibleWorkSpecsForLimitedSlots =
                    workSpecDao.getEligibleWorkForScheduling(configuration.getMaxSchedulerLimit());
            allEligibleWorkSpecs = workSpecDao.getAllEligibleWorkSpecsForScheduling(200);
            if (eligibleWorkSpecsForLimitedSlots != null && eligibleWorkSpecsForLimitedSlots.size() > 0) {
                long now = System.currentTimeMillis();

                // Mark all eligible workers as scheduled first.
                for (WorkSpec workSpec : eligibleWorkSpecsForLimitedSlots) {
                    // Only the limited list is marked; specs that appear only in the 200 list
                    // stay unmarked.
                    workSpecDao.markWorkSpecScheduled(workSpec.id, now);
                }
            }
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }

        // Delegate to the underlying scheduler.
        if (eligibleWorkSpecsForLimitedSlots != null && eligibleWorkSpecsForLimitedSlots.size() > 0) {
            // Scheduling happens after the transaction has closed, so schedulers never run inside
            // it.
            WorkSpec[] eligibleWorkSpecsArray =
                    new WorkSpec[eligibleWorkSpecsForLimitedSlots.size()];
            eligibleWorkSpecsArray =
                    eligibleWorkSpecsForLimitedSlots.toArray(eligibleWorkSpecsArray);

            // Delegate to the underlying schedulers.
            for (Scheduler mScheduler : schedulers) {
                // Batched schedulers get only the list capped by getMaxSchedulerLimit.
                if (mScheduler.hasLimitedSchedulingSlots()) {
                    mScheduler.schedule(eligibleWorkSpecsArray);
                }
            }
        }

        if (allEligibleWorkSpecs != null && allEligibleWorkSpecs.size() > 0) {
            WorkSpec[] allEligibleWorkSpecsArray = new WorkSpec[allEligibleWorkSpecs.size()];
            allEligibleWorkSpecsArray = allEligibleWorkSpecs.toArray(allEligibleWorkSpecsArray);

            // Hand all eligible workSpecs to the schedulers that are not batched.
            for (Scheduler mScheduler : schedulers) {
                // Non-batched schedulers get up to 200 specs, and still run when the limited list
                // is empty.
                if (!mScheduler.hasLimitedSchedulingSlots()) {
                    mScheduler.schedule(allEligibleWorkSpecsArray);
                }
            }
        }
    }

}
