/*
 * Disposes the wrapped handle on both cancellation and invocation, whichever one is called.
 */
package unnamed

import kotlinx.coroutines.DisposableHandle

private class DisposeOnCancel2(private val handle: DisposableHandle) : BaseStateHolder() {
    override fun onCancellation(cause: Throwable?) = handle.dispose()
    override fun invoke(cause: Throwable?) = handle.dispose()
    override fun toString(): String = "DisposeOnCancel[$handle]"
}
