/*
 * Returns a square of 48 dp by 48 dp, packed into one Long.
 */
package unnamed

object IconSizes {
    @JvmStatic
    fun defaultSize(size: IconSize): Long {
        val iconSize = 48F

        return packSize(DpUnits.dp(iconSize), DpUnits.dp(iconSize))
    }
}
