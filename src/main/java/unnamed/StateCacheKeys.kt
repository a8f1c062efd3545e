package unnamed

/**
 * Keys of the app's state cache (SccManager).
 */
object StateCacheKeys {
    /** When the person last touched the screen, epoch milliseconds as a string. */
    const val USER_TOUCHING_TIME = "user_touching_time"

    /** The fraud rules of the shopper's review (a FraudReviewRemote as JSON). */
    const val FRAUD_REVIEW = "fraud_review"

    /** The shopper's payment cards. */
    const val CARDS = "cards"
}
