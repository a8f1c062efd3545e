package unnamed;

import androidx.annotation.NonNull;

import io.split.android.client.service.executor.SplitTaskExecutionStatus;

import java.util.concurrent.atomic.AtomicInteger;

public class RetryingTaskRunner implements RetryListener {

    private final TaskExecutor executor;
    private final BackoffPolicy backoffPolicy;
    private final int maxRetries;
    private final AtomicInteger attemptCount = new AtomicInteger(0);

    private RetryableTask task;
    private RetryListener listener;

    private String pendingRetry;

    public RetryingTaskRunner(@NonNull TaskExecutor executor, @NonNull BackoffPolicy backoffPolicy) {
        this.executor = Checks.checkNotNull(executor);
        this.backoffPolicy = Checks.checkNotNull(backoffPolicy);
        this.maxRetries = -1;
    }

    public RetryingTaskRunner(@NonNull TaskExecutor executor, @NonNull BackoffPolicy backoffPolicy, int maxRetries) {
        this.executor = Checks.checkNotNull(executor);
        this.backoffPolicy = Checks.checkNotNull(backoffPolicy);
        this.maxRetries = maxRetries;
    }

    private synchronized void scheduleRetry() {
        if(task == null) {
            return;
        }

        long retryTime = backoffPolicy.getNextRetryTime();
        Log2.log(String.format("Retrying %s task in %d seconds", task.getClass().getSimpleName(), retryTime));
        attemptCount.incrementAndGet();
        pendingRetry = executor.schedule(task, retryTime, this);
    }

    public synchronized void start(@NonNull RetryableTask task, RetryListener listener) {
        this.task = Checks.checkNotNull(task);
        this.listener = listener;
    }

    public synchronized void executeNow() {
        if (task == null || pendingRetry != null) {
            return;
        }
        backoffPolicy.reset();
        attemptCount.incrementAndGet();
        pendingRetry = executor.schedule(task, 0, this);
    }

    public synchronized void cancel() {
        if (task == null) {
            return;
        }

        executor.stop(pendingRetry);
        pendingRetry = null;
    }

    // RetryListener
    @Override
    public void onTaskExecuted(@NonNull TaskResult result) {
        pendingRetry = null;

        if (result.getStatus() == SplitTaskExecutionStatus.ERROR) {
            if(maxRetries == -1 || attemptCount.get() < maxRetries) {
                scheduleRetry();
            } else {
                return;
            }
        } else {
            backoffPolicy.reset();

            if(listener != null) {
                listener.onTaskExecuted(TaskResult.success(result.getTaskType()));
            }
        }
    }
}
