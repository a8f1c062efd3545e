package unnamed

import java.text.DecimalFormat

/**
 * Money as the app shows it: the city's currency prefix, then the amount with thousands separators. Amounts in
 * Colombia ("co") and Chile ("cl") are whole units, except Colombian debts; elsewhere they show two decimals.
 * For example 1234.5 shows "$1,234.50" outside those two countries (separators follow the device's locale).
 */
fun formatAmount(value: Double, isAmountDebt: Boolean? = false): String {
    val appPreferences = AppPreferences.getInstance()
    val countryCode = appPreferences.getString(PreferenceKeys.MY_COUNTRY_CODE).orEmpty().lowercase()
    val wholeUnits = (countryCode == "co" && isAmountDebt != true) || countryCode == "cl"
    val format = DecimalFormat(if (wholeUnits) "#,##0" else "#,##0.00")
    return appPreferences.getString(PreferenceKeys.CITY_CURRENCY_PREFIX).orEmpty() + format.format(value)
}

fun Double.formatAmount(isAmountDebt: Boolean? = false): String = formatAmount(this, isAmountDebt)
