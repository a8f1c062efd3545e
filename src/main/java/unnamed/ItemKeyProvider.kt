/*
 * Per-index lookups: type is always present, key may be absent.
 */
package unnamed

interface ItemKeyProvider {
    val type: (index: Int) -> Any?
    val key: ((index: Int) -> Any)?
}
