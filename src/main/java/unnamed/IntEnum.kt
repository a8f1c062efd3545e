/*
 * Int wrapper with a private constructor, so only first (0) and second (1) exist.
 */
package unnamed

@JvmInline
value class IntEnum private constructor(@Suppress("unused") val value: Int) {
    companion object {
        val first: IntEnum = IntEnum(0)

        val second: IntEnum = IntEnum(1)
    }
}
