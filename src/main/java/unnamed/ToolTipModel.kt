package unnamed

import androidx.annotation.StringRes

/**
 * A tooltip of the auto acceptance card: the card's type and the tooltip's text.
 */
data class ToolTipModel(
    val type: String,
    @StringRes val text: Int
)
