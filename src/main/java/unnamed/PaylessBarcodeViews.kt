/*
 * Binds payless barcode values to Android views. It formats a lifetime or a total price into a
 * string resource and styles parts of the result through TextHelper.applyRegexSpans. It also swaps
 * the background and icon drawables on the two scan buttons according to a PaylessBarcodeType.
 * Every method is JvmStatic, so Java callers need no instance.
 */
package unnamed

import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.ImageButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import com.valvavan.base.utils.ImageUtils
import com.valvavan.shopper.R

object PaylessBarcodeViews {

    @JvmStatic
    fun showLifeTime(textView: TextView, lifeTime: Long) {
        val fullText = textView.context.getString(
            R.string.payless_barcode_life_time,
            lifeTime
        )
        // The lifetime's decimal digits are passed as the pattern to mark with bold and the dark
        // gray color.
        textView.text = TextHelper.applyRegexSpans(
            fullText,
            lifeTime.toString(),
            StyleSpan(Typeface.BOLD), ForegroundColorSpan(ContextCompat.getColor(textView.context, R.color.dark_gray))
        )
    }

    @JvmStatic
    fun setBarcodeScanIcon(imageButton: ImageButton, paylessBarcodeType: PaylessBarcodeType) {
        // On only in the Idle state. setQrScanIcon is on only in PaylessQrScan, so at most one icon
        // shows as on.
        val enabled = paylessBarcodeType is PaylessBarcodeType.Idle
        val backgroundRes =
            if (enabled) R.drawable.background_selector_on else R.drawable.background_selector_off
        val iconRes = if (enabled) R.drawable.ic_barcode_scan_on else R.drawable.ic_barcode_scan_off
        setButtonIcons(imageButton, backgroundRes, iconRes)
    }

    @JvmStatic
    fun showTotalPrice(textView: TextView, totalPrice: Double) {
        val priceLabel = formatPrice(totalPrice)
        val fullText =
            textView.context.getString(R.string.payless_barcode_total_price, priceLabel)
        // The first pass uses the formatted price label as the pattern for the bold span.
        val spannedText = TextHelper.applyRegexSpans(
            fullText,
            priceLabel, StyleSpan(Typeface.BOLD)
        )
        // The second pass works on the already spanned result. Its pattern matches a line break
        // plus the rest of that line, and the size comes from the caption dimension in pixels.
        textView.text = TextHelper.applyRegexSpans(
            spannedText,
            "\\n(.*)",
                AbsoluteSizeSpan(textView.context.resources.getDimensionPixelSize(R.dimen.font_caption1))
        )
    }

    @JvmStatic
    fun setQrScanIcon(imageButton: ImageButton, paylessBarcodeType: PaylessBarcodeType) {
        // On only for PaylessQrScan; every other type gets the off drawables.
        val enabled = paylessBarcodeType is PaylessBarcodeType.PaylessQrScan
        val backgroundRes =
            if (enabled) R.drawable.background_selector_on else R.drawable.background_selector_off
        val iconRes =
            if (enabled) R.drawable.ic_qr_code_scan_on else R.drawable.ic_qr_code_scan_off
        setButtonIcons(imageButton, backgroundRes, iconRes)
    }

    /**
     * Shared by both scan-icon methods: the background is set from a resource id, and the icon is
     * loaded through ImageUtils with the button's own context.
     */
    private fun setButtonIcons(target: ImageButton, backgroundRes: Int, iconRes: Int) {
        target.setBackgroundResource(backgroundRes)
        target.setImageDrawable(ImageUtils.getDrawable(target.context, iconRes))
    }
}
