/*
 * Runs one SplitTask through a SplitTaskExecutor and reschedules it with backoff after each failed
 * run. The caller must call start to set the task and listener, then executeNow to begin; until
 * start, executeNow and cancel do nothing. The runner passes itself to the executor as the
 * listener, so each run ends in taskExecuted. That either schedules the next retry, or resets the
 * backoff and reports success to the caller's listener.
 */
package unnamed;

import androidx.annotation.NonNull;

import io.split.android.client.service.executor.SplitTask;
import io.split.android.client.service.executor.SplitTaskExecutionInfo;
import io.split.android.client.service.executor.SplitTaskExecutionListener;
import io.split.android.client.service.executor.SplitTaskExecutionStatus;
import io.split.android.client.service.executor.SplitTaskExecutor;
import io.split.android.client.service.sseclient.BackoffCounter;
import io.split.android.client.utils.Utils;
import io.split.android.client.utils.logger.Logger;

import java.util.concurrent.atomic.AtomicInteger;

public class RetryingTaskRunner implements SplitTaskExecutionListener {

    private final SplitTaskExecutor executor;
    private final BackoffCounter backoffPolicy;
    /**
     * -1 means retry without limit; otherwise this caps the total runs counted in attemptCount.
     */
    private final int maxRetries;
    /**
     * Counts every scheduled run, the first included, and is never reset here. Example with
     * maxRetries 3: executeNow makes it 1, and two failures retry at 2 and 3. A third failure
     * finds 3 < 3 false and stops.
     */
    private final AtomicInteger attemptCount = new AtomicInteger(0);

    private SplitTask task;
    private SplitTaskExecutionListener listener;

    /**
     * Id returned by executor.schedule for the run in flight; while it is non-null, executeNow
     * does nothing.
     */
    private String pendingRetry;

    public RetryingTaskRunner(@NonNull SplitTaskExecutor executor, @NonNull BackoffCounter backoffPolicy) {
        this.executor = Utils.checkNotNull(executor);
        this.backoffPolicy = Utils.checkNotNull(backoffPolicy);
        this.maxRetries = -1;
    }

    public RetryingTaskRunner(@NonNull SplitTaskExecutor executor, @NonNull BackoffCounter backoffPolicy, int maxRetries) {
        this.executor = Utils.checkNotNull(executor);
        this.backoffPolicy = Utils.checkNotNull(backoffPolicy);
        this.maxRetries = maxRetries;
    }

    private synchronized void scheduleRetry() {
        if(task == null) {
            return;
        }

        long retryTime = backoffPolicy.getNextRetryTime();
        Logger.d(String.format("Retrying %s task in %d seconds", task.getClass().getSimpleName(), retryTime));
        attemptCount.incrementAndGet();
        pendingRetry = executor.schedule(task, retryTime, this);
    }

    public synchronized void start(@NonNull SplitTask task, SplitTaskExecutionListener listener) {
        this.task = Utils.checkNotNull(task);
        this.listener = listener;
    }

    public synchronized void executeNow() {
        if (task == null || pendingRetry != null) {
            return;
        }
        // A fresh start begins the backoff sequence over.
        backoffPolicy.resetCounter();
        attemptCount.incrementAndGet();
        pendingRetry = executor.schedule(task, 0, this);
    }

    public synchronized void cancel() {
        if (task == null) {
            return;
        }

        executor.stopTask(pendingRetry);
        pendingRetry = null;
    }

    // SplitTaskExecutionListener
    @Override
    public void taskExecuted(@NonNull SplitTaskExecutionInfo result) {
        // The run has finished, so nothing is pending any more.
        pendingRetry = null;

        if (result.getStatus() == SplitTaskExecutionStatus.ERROR) {
            if(maxRetries == -1 || attemptCount.get() < maxRetries) {
                scheduleRetry();
            } else {
                // Retries are used up, and the caller's listener is not called for this failure.
                return;
            }
        } else {
            // Success restarts the backoff delays for any later failure.
            backoffPolicy.resetCounter();

            if(listener != null) {
                // Reports a new success info that carries only the task type, not the original
                // result.
                listener.taskExecuted(SplitTaskExecutionInfo.success(result.getTaskType()));
            }
        }
    }
}
