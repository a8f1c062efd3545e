package unnamed;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;

import java.util.LinkedList;
import java.util.UUID;

public abstract class CancelWorkRunnable implements Runnable {

    private final OperationFuture operation = new OperationFuture();

    public static CancelWorkRunnable forId(@NonNull UUID uuid, @NonNull SchedulerConfig2 workManagerImpl) {
        return new CancelWorkRunnable() {
            @Override
            void doWork() {
                RoomDatabase workDatabase = workManagerImpl.getWorkDatabase();
                workDatabase.beginTransaction();
                try {
                    cancelWorkInternal(workManagerImpl, uuid.toString());
                    workDatabase.setTransactionSuccessful();
                } finally {
                    workDatabase.endTransaction();
                }
                rescheduleEligibleWork(workManagerImpl);
            }
        };
    }

    public static CancelWorkRunnable forName(@NonNull String name, @NonNull SchedulerConfig2 workManagerImpl, boolean allowReschedule) {
        return new CancelWorkRunnable() {
            @Override
            void doWork() {
                WorkDatabase workDatabase = workManagerImpl.getWorkDatabase();
                workDatabase.beginTransaction();
                try {
                    for (String workSpecId : workDatabase.workSpecDao().getWorkSpecIdsByName(name)) {
                        cancelWorkInternal(workManagerImpl, workSpecId);
                    }
                    workDatabase.setTransactionSuccessful();
                } finally {
                    workDatabase.endTransaction();
                }
                if (allowReschedule) {
                    rescheduleEligibleWork(workManagerImpl);
                }
            }
        };
    }

    /** Cancels the given work and all work depending on it, leaving finished work untouched. */
    private void cancelWorkRecursively(WorkDatabase workDatabase, String workSpecId) {
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        DependencyDao dependencyDao = workDatabase.dependencyDao();
        LinkedList linkedList = new LinkedList();
        linkedList.add(workSpecId);
        while (!linkedList.isEmpty()) {
            String currentId = (String) linkedList.remove();
            WorkInfo.State state = workSpecDao.getState(currentId);
            if (state != WorkInfo.State.SUCCEEDED && state != WorkInfo.State.FAILED) {
                workSpecDao.setState(WorkInfo.State.CANCELLED, currentId);
            }
            linkedList.addAll(dependencyDao.getDependentIds(currentId));
        }
    }

    void cancelWorkInternal(SchedulerConfig2 workManagerImpl, String workSpecId) {
        cancelWorkRecursively(workManagerImpl.getWorkDatabase(), workSpecId);
        workManagerImpl.getProcessor().stopAndRemove(workSpecId);
        for (Scheduler2 scheduler2 : workManagerImpl.getSchedulers()) {
            scheduler2.cancel(workSpecId);
        }
    }

    public Operation getOperation() {
        return this.operation;
    }

    void rescheduleEligibleWork(SchedulerConfig2 workManagerImpl) {
        WorkSchedulers.scheduleEligibleWork(workManagerImpl.getConfiguration(), workManagerImpl.getWorkDatabase(), workManagerImpl.getSchedulers());
    }

    @Override
    public void run() {
        try {
            doWork();
            this.operation.set(Operation.SUCCESS);
        } catch (Throwable throwable) {
            this.operation.set(new Operation.ErrorResult.Failure(throwable));
        }
    }

    abstract void doWork();
}
