/*
 * Gives an Int index its own type, held as an Int.
 */
package unnamed

@JvmInline
value class DataIndex constructor(val value: Int)
