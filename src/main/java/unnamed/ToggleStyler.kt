package unnamed

import android.widget.TextView
import com.valvavan.shopper.R

/**
 * Styles the Payless code toggle for the code shown: while the QR code shows (Inactive) it offers the
 * barcode, while the barcode shows (Active) it offers the QR code.
 */
object ToggleStyler {
    fun applyStyle(textView: TextView, status: CodeVisibilityState) {
        textView.setText(
            when (status) {
                CodeVisibilityState.Inactive -> R.string.payless_toggle_show_barcode
                CodeVisibilityState.Active -> R.string.payless_toggle_show_qr_code
            }
        )
    }
}
