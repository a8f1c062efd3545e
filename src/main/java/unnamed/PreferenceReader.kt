/*
 * Looks up a string by key with a fallback; result is nullable.
 */
package unnamed

interface PreferenceReader {
    operator fun get(key: String, defaultValue: String): String?
}
