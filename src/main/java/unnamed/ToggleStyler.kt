package unnamed

import android.widget.TextView
import com.valvavan.shopper.R

/**
 * Styles the Payless code toggle for the code shown: while the QR code shows (Inactive) it offers the
 * barcode, while the barcode shows (Active) it offers the QR code.
 */
object ToggleStyler {
    fun applyStyle(textView: TextView, status: Status2) {
        textView.setText(
            when (status) {
                Status2.Inactive -> R.string.payless_toggle_show_barcode
                Status2.Active -> R.string.payless_toggle_show_qr_code
            }
        )
    }
}
