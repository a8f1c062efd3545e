package unnamed

/**
 * Each entry pairs a distinct key string with the value passed alongside it.
 */
val ReferenceKey = CacheEntry("chat_real_time_reference", "")
val ActiveKey = CacheEntry("chat_real_time_active", true)
