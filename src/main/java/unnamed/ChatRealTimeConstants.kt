/*
 * Declares two top-level cache entries, one for the chat real-time reference and one for the
 * active setting.
 */
package unnamed

val referenceConfig = CacheEntry("chat_real_time_reference", "")

val activeConfig = CacheEntry("chat_real_time_active", true)
