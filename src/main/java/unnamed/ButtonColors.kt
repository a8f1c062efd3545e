/*
 * Picks a button's container and content colors from its enabled flag and returns each as Compose
 * State. Equality and hashing cover all four colors, so two instances built from the same colors
 * compare equal.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

class ButtonColors(
    private val enabledContainerColor: Color,
    private val enabledContentColor: Color,
    private val disabledContainerColor: Color,
    private val disabledContentColor: Color
) {

    @Composable
    fun containerColor(enabled: Boolean): androidx.compose.runtime.State<Color> {
        // rememberUpdatedState keeps one State object across recompositions and only updates its
        // value, so toggling enabled swaps the color without creating a new State.
        return rememberUpdatedState(
            if (enabled) enabledContainerColor else disabledContainerColor
        )
    }

    @Composable
    fun contentColor(enabled: Boolean): androidx.compose.runtime.State<Color> {
        return rememberUpdatedState(
            if (enabled) enabledContentColor else disabledContentColor
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ButtonColors) return false

        if (enabledContainerColor != other.enabledContainerColor) return false
        if (enabledContentColor != other.enabledContentColor) {
            return false
        }
        if (disabledContainerColor != other.disabledContainerColor) {
            return false
        }
        if (disabledContentColor != other.disabledContentColor) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Combines the same four fields that equals compares, using the usual multiplier of 31, so
        // equal instances always hash alike.
        var result = enabledContainerColor.hashCode()
        result = 31 * result + enabledContentColor.hashCode()
        result = 31 * result + disabledContainerColor.hashCode()
        result = 31 * result + disabledContentColor.hashCode()
        return result
    }
}
