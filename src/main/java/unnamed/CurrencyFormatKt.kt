package unnamed

import java.text.NumberFormat
import java.util.Locale

/**
 * value written as money of the country whose code this is (e.g. "CO"); an empty or null code uses the device's
 * locale.
 */
fun String?.formatCurrencyForCountry(value: Double): String {
    val locale = if (isNullOrEmpty()) Locale.getDefault() else Locale("", this)
    return NumberFormat.getCurrencyInstance(locale).format(value)
}
