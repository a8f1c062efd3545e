/*
 * A ValueSource that can also give its value as a Long.
 */
package unnamed

interface LongValueSource : ValueSource {
    fun getLongValue(): Long
}
