/*
 * Awaitable measurer that turns Long-encoded constraints into a Placeable.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

interface ConstraintMeasurer : Awaitable {
    fun measure(constraints: Long): Placeable
}
