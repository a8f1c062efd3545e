package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState

class ButtonColors(
    private val enabledContainerColor: ColorKt2,
    private val enabledContentColor: ColorKt2,
    private val disabledContainerColor: ColorKt2,
    private val disabledContentColor: ColorKt2
) {

    @Composable
    fun containerColor(enabled: Boolean): androidx.compose.runtime.State<ColorKt2> {
        // The remembered state keeps one instance per call site and updates its value when enabled
        // changes.
        return rememberUpdatedState(
            if (enabled) enabledContainerColor else disabledContainerColor
        )
    }

    @Composable
    fun contentColor(enabled: Boolean): androidx.compose.runtime.State<ColorKt2> {
        return rememberUpdatedState(
            if (enabled) enabledContentColor else disabledContentColor
        )
    }

    /**
     * Two instances are equal only when all four colors match, so color sets compare by value.
     */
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
        // Combines the same four colors that equals compares, using multiplier 31.
        var result = enabledContainerColor.hashCode()
        result = 31 * result + enabledContentColor.hashCode()
        result = 31 * result + disabledContainerColor.hashCode()
        result = 31 * result + disabledContentColor.hashCode()
        return result
    }
}
