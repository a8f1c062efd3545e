/*
 * Cancels WorkManager work as a Runnable and reports the outcome through an Operation. forId and
 * forName supply doWork, which works inside one database transaction. In it, each targeted work
 * spec is marked CANCELLED, along with everything that depends on it transitively, unless the work
 * is already SUCCEEDED or FAILED. The processor then stops the work and every scheduler drops it.
 * After the transaction ends, eligible work is scheduled again; for names this happens only when
 * allowReschedule is true.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.work.Operation;
import androidx.work.WorkInfo;
import androidx.work.impl.OperationImpl;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.DependencyDao;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.WorkDatabase;

import java.util.LinkedList;
import java.util.UUID;

public abstract class CancelWorkRunnable implements Runnable {

    /**
     * Created once per runnable, so a caller can take it from getOperation before run and watch
     * for the state that run marks.
     */
    private final OperationImpl operation = new OperationImpl();

    public static CancelWorkRunnable forId(@NonNull UUID uuid, @NonNull WorkManagerImpl workManagerImpl) {
        return new CancelWorkRunnable() {
            @Override
            void doWork() {
                RoomDatabase workDatabase = workManagerImpl.getWorkDatabase();
                workDatabase.beginTransaction();
                try {
                    cancelWorkInternal(workManagerImpl, uuid.toString());
                    // Reached only if every cancellation succeeded; otherwise endTransaction rolls
                    // back all state changes.
                    workDatabase.setTransactionSuccessful();
                } finally {
                    workDatabase.endTransaction();
                }
                // Runs after endTransaction, so scheduling reads the committed states.
                rescheduleEligibleWork(workManagerImpl);
            }
        };
    }

    public static CancelWorkRunnable forName(@NonNull String name, @NonNull WorkManagerImpl workManagerImpl, boolean allowReschedule) {
        return new CancelWorkRunnable() {
            @Override
            void doWork() {
                WorkDatabase workDatabase = workManagerImpl.getWorkDatabase();
                workDatabase.beginTransaction();
                try {
                    // A name may match several work specs; all of them are cancelled in one
                    // transaction, so their state changes are kept together or rolled back
                    // together.
                    for (String workSpecId : workDatabase.workNameDao().getWorkSpecIdsWithName(name)) {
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
        // Breadth-first walk: for A with dependents B and C, the queue handles A, then B and C,
        // then their dependents.
        while (!linkedList.isEmpty()) {
            String currentId = (String) linkedList.remove();
            WorkInfo.State state = workSpecDao.getState(currentId);
            // Finished work keeps its terminal state, but its dependents are still queued below.
            if (state != WorkInfo.State.SUCCEEDED && state != WorkInfo.State.FAILED) {
                workSpecDao.setState(WorkInfo.State.CANCELLED, currentId);
            }
            linkedList.addAll(dependencyDao.getDependentWorkIds(currentId));
        }
    }

    void cancelWorkInternal(WorkManagerImpl workManagerImpl, String workSpecId) {
        cancelWorkRecursively(workManagerImpl.getWorkDatabase(), workSpecId);
        // The database state is set first; then running work is stopped with the cancelled-by-app
        // reason and each scheduler drops the id.
        workManagerImpl.getProcessor().stopAndCancelWork(workSpecId, WorkInfo.STOP_REASON_CANCELLED_BY_APP);
        for (Scheduler scheduler2 : workManagerImpl.getSchedulers()) {
            scheduler2.cancel(workSpecId);
        }
    }

    public Operation getOperation() {
        return this.operation;
    }

    void rescheduleEligibleWork(WorkManagerImpl workManagerImpl) {
        WorkSchedulers.scheduleEligibleWork(workManagerImpl.getConfiguration(), workManagerImpl.getWorkDatabase(), workManagerImpl.getSchedulers());
    }

    @Override
    public void run() {
        try {
            doWork();
            // Reached only if doWork returned normally; any throwable becomes a FAILURE state
            // instead of leaving run.
            this.operation.markState(Operation.SUCCESS);
        } catch (Throwable throwable) {
            this.operation.markState(new Operation.State.FAILURE(throwable));
        }
    }

    abstract void doWork();
}
