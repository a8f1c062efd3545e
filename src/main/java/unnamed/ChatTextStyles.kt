package unnamed

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

internal object ChatTextStyles {
    /**
     * Both families are the platform default, so they render identically.
     */
    val PrimaryFont = FontFamily.Default
    val SecondaryFont = FontFamily.Default
    val HeadlineFont = FontWeight.Bold
    val BodyFont = FontWeight.Medium
    val CaptionFont = FontWeight.Normal
    /** The text appearance of an option title shown with its description. */
    val optionTitleWithDescription = com.valvavan.shopper.R.style.ChatText_Title
}
