package unnamed

/**
 * One stored preference: the group it belongs to (name), the key it is stored under and the value
 * read when nothing is stored. Every entry registers itself, so AppPreferences.removeAllExcept can
 * reset it.
 */
class CacheEntry(val name: String, val key: String, val defaultValue: Any?) {

    /**
     * An entry that is its own group.
     */
    constructor(key: String, defaultValue: Any?) : this(key, key, defaultValue)

    init {
        PendingActionRegistry.addPendingAction(this)
    }
}
