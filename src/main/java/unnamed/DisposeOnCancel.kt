/*
 * Disposes the held resource when invoked; invoke forwards to onCancelled, which ignores the
 * cause.
 */
package unnamed

class DisposeOnCancel(
    private val handle: DisposableResource
) : JobDisposableHandle() {

    override fun onCancelled(cause: Throwable?) {
        handle.dispose()
    }

    override fun invoke(cause: Throwable?) {
        onCancelled(cause)
    }
}
