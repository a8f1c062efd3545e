/*
 * Returns null for every AlignmentKey, including a null key.
 */
package unnamed

fun resolve(key: AlignmentKey?): Any? {
    return null
}
