/*
 * Inline wrapper holding an Int mask, typed by T without storage.
 */
package unnamed

@JvmInline
value class MaskHelper<T>(val mask: Int)
