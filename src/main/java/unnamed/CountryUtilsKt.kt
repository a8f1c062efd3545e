/*
 * Formats amounts for the country code stored in preferences, which is read once when this file is
 * first used.
 */
package unnamed

import com.valvavan.rennenia.ui.ValvavanApplication

private val countryCode = loadCountryCode()

fun translate(value: String): String {
    return parseAmount(countryCode, value)
}

private fun loadCountryCode(): String {
    AppPreferences.init(ValvavanApplication.getInstance().applicationContext)
    return AppPreferences.getInstance().getString(PreferenceKeys.MY_COUNTRY_CODE)
}

fun formatPrice(value: Double) : String{
    return formatAmount(value)
}
