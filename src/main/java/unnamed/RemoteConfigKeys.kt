package unnamed

/**
 * Stored values the app reads by key from its preferences.
 */
object RemoteConfigKeys {

    /**
     * The URL of the Firebase database that holds the help center tickets; empty means the
     * default database.
     */
    private val helpCenterDatabase = CacheEntry("help_center_database", "")

    fun helpCenterDatabase(): CacheEntry = helpCenterDatabase
}
