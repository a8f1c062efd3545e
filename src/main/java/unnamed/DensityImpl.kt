/*
 * Holds a display density and font scale as a Compose Density and hands every conversion to
 * UnitConversions, passing itself as the source of both factors.
 */
package unnamed

import androidx.compose.ui.unit.Density

internal data class DensityImpl(
    override val density: Float,
    override val fontScale: Float,
) : Density {

    override fun toPx(dp: Float): Float = UnitConversions.toPx(this, dp)

    override fun toDp(px: Float): Float = UnitConversions.toDp(this, px)

    override fun roundToPx(px: Float): Int = UnitConversions.toRoundedPx(this, px)

    override fun toDpSize(packedValue: Long): Long = UnitConversions.toSize(this, packedValue)

    override fun toSp(packedValue: Long): Float =
        UnitConversions.toPxFromSp(this, packedValue)
}
