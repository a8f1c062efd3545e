package unnamed

/**
 * Told whether a realtime channel is active (its "active" value in the realtime database).
 */
interface ActiveStateListener {
    fun setActive(isActive: Boolean)
}
