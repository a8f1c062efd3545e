package unnamed

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.valvavan.shopper.R

/**
 * Turns an acceptance text (terms, privacy policy) into a link: the whole text is tappable, in the link colour,
 * and a tap runs onClick.
 */
object TermsFormatter {
    fun format(context: Context, fullText: String, onClick: () -> Unit): CharSequence {
        val linkColor = ContextCompat.getColor(context, R.color.registry_link)
        return SpannableString(fullText).apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onClick()

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = linkColor
                }
            }, 0, fullText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
