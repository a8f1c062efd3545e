/*
 * Turns one DrawableSource into a DrawableTask and hands it to the dispatcher's onSuccess or
 * onError, according to the source's result type.
 */
package unnamed

internal class TaskRunner(
    private val dispatcher: DrawableHost,
    private val task: DrawableSource,
) : Executable {

    var attempt = 0
        private set

    var isCancelled = false
        private set

    override fun execute() {
        // Copied to a local so the type checks below can smart-cast it.
        val taskResult = task
        // The fifth argument is false only for a DrawableResult whose placeholder is cached.
        val result = DrawableTask(
            dispatcher.drawable,
            taskResult.drawable,
            taskResult.model.options.request,
            attempt,
            taskResult !is DrawableResult ||
                    taskResult.isPlaceholderCached.not(),
            isCancelled,
        )
        // Any other task type still builds the DrawableTask but reports nothing.
        when (taskResult) {
            is DrawableResult -> {
                dispatcher.onSuccess(result)
            }
            is ErrorResult -> {
                dispatcher.onError(result)
            }
            else -> Unit
        }
    }
}
