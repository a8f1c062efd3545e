/*
 * Adapts a coroutine dispatcher to the Executor interface, and runs each command inline on the
 * caller's thread whenever the dispatcher reports that no dispatch is needed.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext

private class DispatcherExecutor : Executor {
    /**
     * Must be assigned before execute or toString is called.
     */
    lateinit var dispatcher: CoroutineDispatcher

    override fun execute(command: Runnable) {
        if (dispatcher.isDispatchNeeded(EmptyCoroutineContext)) {
            dispatcher.dispatch(EmptyCoroutineContext, command)
        } else {
            command.run()
        }
    }

    override fun toString(): String = dispatcher.toString()
}
