package unnamed

import androidx.compose.ui.unit.Dp

/**
 * A two-dimensional size in [Dp]. Width and height are packed into one [Long] value with
 * 32 bits each: the width in the high bits, the height in the low bits.
 */
@kotlin.jvm.JvmInline
public value class DpSize(private val packedValue: Long) {

    /** The DpSize's height in [Dp] units. */
    public val height: Dp
        get() {
            // An Unspecified size throws IllegalStateException rather than returning its raw bits.
            check(packedValue != Unspecified.packedValue) { "DpSize is unspecified" }
            // The low 32 bits hold the height's float bits.
            return Dp(Float.fromBits((packedValue and 0xffffffffL).toInt()))
        }

    /** The DpSize's width in [Dp] units. */
    public val width: Dp
        get() {
            check(packedValue != Unspecified.packedValue) { "DpSize is unspecified" }
            // The high 32 bits hold the width: packed 0x42C8000042480000 gives width 100 and
            // height 50.
            return Dp(Float.fromBits((packedValue shr 32).toInt()))
        }

    companion object {
        /**
         * A [DpSize] with 0.dp for width and height.
         */
        public val Zero: DpSize = DpSize(packSize(Dp(0f).value, Dp(0f).value))

        /**
         * An [DpSize] with unspecified values.
         */
        public val Unspecified: DpSize = DpSize(packSize(Dp.Unspecified.value, Dp.Unspecified.value))
    }
}
