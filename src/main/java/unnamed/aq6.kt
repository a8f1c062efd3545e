package unnamed

interface aq6 {
    /**
     * Suspending, so it can only be called from a coroutine or another suspend function.
     */
    suspend fun d(): vp6
}
