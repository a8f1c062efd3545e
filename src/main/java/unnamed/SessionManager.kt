package unnamed

/**
 * The shopper's session data.
 */
object SessionManager {

    /** Forgets the shopper's payment cards (kept in the state cache). */
    fun removeCards() {
        SccManager.getInstance().remove(StateCacheKeys.CARDS)
    }
}
