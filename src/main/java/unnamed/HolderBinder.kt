package unnamed

/**
 * Single-method contract; the star projection accepts a holder of any type.
 */
interface HolderBinder {
    /**
     * Binds the item at [position] to the supplied [holder].
     */
    fun onBind(holder: ViewHolder<*>, position: Int)
}
