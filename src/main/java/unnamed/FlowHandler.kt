/*
 * Base for handlers that accept a flow and turn it into continuation steps.
 */
package unnamed

import kotlin.coroutines.Continuation

abstract class FlowHandler<F> {
    abstract fun accepts(flow: F): Boolean

    abstract fun createSteps(flow: F): Array<Continuation<Unit>>
}
