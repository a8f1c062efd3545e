package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

// Created inactive; the block only runs once the coroutine is started.
internal class CoroutineRunner<T>(
    parentContext: CoroutineContext,
    block: suspend CoroutineScopeProvider.() -> T
) : DeferredCoroutine<T>(parentContext, false) {
    /**
     * Created unintercepted with this as both receiver and completion, so nothing runs until
     * startCoroutine launches it.
     */
    private val completion: Continuation<Unit> = block.createCoroutineUnintercepted(this, this)

    override fun startCoroutine() {
        CancellableLauncher.launchCancellable(completion, this)
    }
}
