/*
 * Runs a set of split tasks in turn as one task and always reports a generic success, whatever the
 * inner tasks return.
 */
package unnamed;

import androidx.annotation.NonNull;

import io.split.android.client.service.executor.SplitTask;
import io.split.android.client.service.executor.SplitTaskExecutionInfo;
import io.split.android.client.service.executor.SplitTaskType;
import io.split.android.client.utils.Utils;

import java.util.Set;

public class CompositeSplitTask implements SplitTask {

    private final Set<SplitTask> tasks;

    public CompositeSplitTask(@NonNull Set<SplitTask> tasks) {
        this.tasks = Utils.checkNotNull(tasks);
    }

    @NonNull
    @Override
    public SplitTaskExecutionInfo execute() {
        // Tasks run in the set's iteration order. Each task's execution info is discarded, so a
        // subtask that reports failure still ends in success here.
        for (SplitTask task : tasks) {
            task.execute();
        }

        return SplitTaskExecutionInfo.success(SplitTaskType.GENERIC_TASK);
    }
}
