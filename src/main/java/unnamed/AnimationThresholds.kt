/*
 * Holds per-type animation visibility thresholds: an all-0.5 default rectangle, a one-pixel
 * IntOffset threshold, and a map from each vector converter to its threshold value.
 */
package unnamed

import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

private val DefaultVisibilityThreshold = Rect(
    left = 0.5f,
    top = 0.5f,
    right = 0.5f,
    bottom = 0.5f
)

/**
 * The getter builds a new IntOffset(1, 1) on every read instead of caching one.
 */
val IntOffset.Companion.VisibilityThreshold: IntOffset
    get() = IntOffset(1, 1)

/**
 * Integer-valued types map to 1, Float32Bits to 0.01, geometry types to 0.5 and Dp-based types to
 * 0.1.
 */
private val thresholds = mapOf(
    Marker.VectorConverter to 1f,
    IntSize.VectorConverter to 1f,
    IntOffset.VectorConverter to 1f,
    Float32Bits.VectorConverter to 0.01f,
    Rect.VectorConverter to 0.5f,
    Size.VectorConverter to 0.5f,
    Offset.VectorConverter to 0.5f,
    Dp.VectorConverter to 0.1f,
    DpRect.VectorConverter to 0.1f
)
