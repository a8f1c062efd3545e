package unnamed

import coil.size.Size

interface aq6 {
    /**
     * Suspending, so it can only be called from a coroutine or another suspend function.
     */
    suspend fun d(): Size
}
