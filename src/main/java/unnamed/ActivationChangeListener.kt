package unnamed

/**
 * Told when the shopper's activation changes remotely (the user state in the realtime database).
 */
interface ActivationChangeListener {
    fun onActivationChanged(activated: Boolean)
}
