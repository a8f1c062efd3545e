package unnamed

import androidx.compose.ui.Modifier

/**
 * Scope extensions on Modifier for weight and alignment. Each returns an Modifier, so calls chain.
 */
interface RowColumnModifiers {
    fun Modifier.weight(weight: Float, fill: Boolean): Modifier

    fun Modifier.align(alignment: androidx.compose.ui.Alignment.Horizontal): Modifier
}
