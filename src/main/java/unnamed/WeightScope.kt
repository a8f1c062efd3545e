package unnamed

import androidx.compose.ui.Modifier

/**
 * Receiver scope whose content can be sized by weight.
 */
interface WeightScope {
    /**
     * Returns this modifier with the given [weight] and [fill] applied.
     */
    fun Modifier.weight(weight: Float, fill: Boolean): Modifier
}
