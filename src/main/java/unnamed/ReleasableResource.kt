/*
 * Contract for a sized resource that is prepared by suspending, checked for readiness, then
 * released.
 */
package unnamed

interface ReleasableResource {
    val size: Int

    suspend fun prepare()

    val isReady: Boolean

    fun release()
}
