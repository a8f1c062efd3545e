package unnamed

/**
 * Stored settings of the realtime chat: the database it listens to (blank for the default one) and
 * whether it listens at all instead of polling the order messages.
 */
object ChatRealTimeKeys {
    private val DATABASE_URL = CacheEntry("PREFERENCES", "chat_database_url", "")
    private val REALTIME_ENABLED = CacheEntry("PREFERENCES", "chat_realtime_enabled", false)

    fun databaseUrlKey(): CacheEntry = DATABASE_URL

    fun realtimeEnabledKey(): CacheEntry = REALTIME_ENABLED
}
