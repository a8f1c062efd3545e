package unnamed

import android.graphics.drawable.Drawable

/**
 * One entry of the profile menu. The type is the entry's menu id (the id the profile view model
 * navigates by), except 0, an expandable group of subOptions, and 1, a text-only row.
 */
class OptionItem(
    val type: Int,
    private val title: String,
    private val subtitle: String? = null,
    private val icon: Drawable? = null,
    private val indicatorText: String? = null,
    private val arrowVisible: Boolean = true,
    val subOptions: List<OptionItem>? = null
) {

    val isGroup: Boolean get() = type == 0

    fun type(): Int = type

    fun title(): String = title

    fun subtitle(): String? = subtitle

    fun icon(): Drawable? = icon

    /**
     * Null shows no indicator, an empty string the image indicator, any other text the text
     * indicator.
     */
    fun indicatorText(): String? = indicatorText

    fun isArrowVisible(): Boolean = arrowVisible
}
