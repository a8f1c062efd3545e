/*
 * Returns a fixed spacing from oo1.g(0) and ignores the arrangement argument.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement

object ArrangementSpacingDefaults {
    fun getDefaultSpacing(arrangement: Arrangement.l): Float {
        return oo1.g(0)
    }
}
