package unnamed

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * A tappable stretch of text that runs onClickAction; it is drawn as a link, underlined only when
 * isUnderlineText is set. Taps arrive only when the TextView uses LinkMovementMethod.
 */
class ClickableLinkSpan(
    private val isUnderlineText: Boolean,
    private val onClickAction: () -> Unit
) : ClickableSpan() {

    override fun onClick(widget: View) {
        onClickAction()
    }

    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        textPaint.isUnderlineText = isUnderlineText
    }
}
