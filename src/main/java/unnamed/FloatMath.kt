/*
 * Rounds a Float up and converts it; 2.1f gives 3.
 */
package unnamed

import kotlin.math.ceil

fun Float.ceilToInt(): Int = ceil(this).toInt()
