/*
 * Runs a wrapped Runnable as a scheduled task and always clears its task context afterwards.
 */
package unnamed

/**
 * A wrapper for a [Runnable] task.
 */
internal class RunnableTask(
    @JvmField val block: Runnable,
    submissionTime: Long,
    taskContext: Counter
) : ScheduledTask(submissionTime, taskContext) {

    override fun run() {
        try {
            block.run()
        } finally {
            // In finally, so the context is cleared even when block throws.
            taskContext.clear()
        }
    }

    override fun toString(): String {
        // The class simple name and hex address identify the Runnable in logs.
        return "Task[${block.classSimpleName()}@${block.hexAddress()}, $submissionTime, $taskContext]"
    }
}
