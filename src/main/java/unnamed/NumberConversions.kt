/*
 * Exposes Kotlin's sign and roundToInt as JVM static methods; roundToInt throws on NaN.
 */
package unnamed

import kotlin.math.roundToInt
import kotlin.math.sign

object NumberConversions {
    @JvmStatic
    fun sign(i: Int): Int = i.sign

    @JvmStatic
    fun roundToInt(d: Double): Int = d.roundToInt()

    @JvmStatic
    fun roundToInt(f: Float): Int = f.roundToInt()
}
