package unnamed

/**
 * The app's realtime (Firebase) side as BaseActivity uses it: it tells that the shopper's cards were removed.
 */
interface IFirebaseHandler {
    fun notifyCreditCardRemoved()
}
