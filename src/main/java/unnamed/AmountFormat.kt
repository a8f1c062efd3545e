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

@JvmName("formatAmountOf")
fun Double.formatAmount(isAmountDebt: Boolean? = false): String = formatAmount(this, isAmountDebt)

/**
 * The plain number in an amount shown by formatAmount or typed into a MoneyTextWatcher field: its digits, the last
 * two being cents except in Colombia ("co") and Chile ("cl"). For example "$1,234.50" gives "1234.50" outside those
 * two countries and "123450" in them; text without digits gives "0".
 */
fun parseAmount(countryCode: String?, value: String): String {
    val digits = value.replace(Regex("\\D"), "").ifEmpty { "0" }
    val wholeUnits = countryCode.orEmpty().lowercase().let { it == "co" || it == "cl" }
    return java.math.BigDecimal(digits).movePointLeft(if (wholeUnits) 0 else 2).toPlainString()
}
