/*
 * Process-wide list of CacheEntry keys; additions are appended without deduplication.
 */
package unnamed

object PendingActionRegistry {

    @JvmField
    val pendingActions = ArrayList<CacheEntry>()

    fun addPendingAction(key: CacheEntry) {
        pendingActions.add(key)
    }
}
