/*
 * Measure scope that composes content for a slot id during measurement and returns the resulting
 * measurables.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope

interface SubcomposeScope :
    MeasureScope {
    fun subcompose(slotId: Any?, content: (Composer, Int) -> Unit): List<Measurable>
}
