/*
 * Wraps an Int as an inline value class with three predefined caps, Butt, Round and Square,
 * holding 0, 1 and 2, which toString names, falling back to "Unknown".
 */
package unnamed

@kotlin.jvm.JvmInline
public value class StrokeCap private constructor(private val value: Int) {
    override fun toString(): String {
        return when (value) {
            Butt.value -> "Butt"
            Round.value -> "Round"
            Square.value -> "Square"
            else -> "Unknown"
        }
    }

    public companion object {
        public val Butt: StrokeCap = StrokeCap(0)

        public val Round: StrokeCap = StrokeCap(1)

        public val Square: StrokeCap = StrokeCap(2)
    }
}
