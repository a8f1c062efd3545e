package unnamed;

import androidx.annotation.NonNull;

import io.split.android.client.service.executor.SplitTaskType;

import java.util.Set;

/**
 * Runs every task in set iteration order. Individual results are not inspected, and success is
 * always returned.
 */
public class CompositeSplitTask implements RetryableTask {

    private final Set<ComponentTask> tasks;

    public CompositeSplitTask(@NonNull Set<ComponentTask> tasks) {
        this.tasks = Checks.checkNotNull(tasks);
    }

    @NonNull
    @Override
    public TaskResult execute() {
        for (RetryableTask task : tasks) {
            task.execute();
        }

        return TaskResult.success(SplitTaskType.GENERIC_TASK);
    }
}
