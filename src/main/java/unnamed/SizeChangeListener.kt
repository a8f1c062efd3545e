/*
 * Modifier element whose onSizeChanged receives a size as IntSize.
 */
package unnamed

import androidx.compose.ui.unit.IntSize

internal interface SizeChangeListener : Modifier.Element2 {
    fun onSizeChanged(size: IntSize)
}
