/*
 * Locale-aware calendar helpers: weekday ordering and short names, capitalized month and
 * year-month labels, Monday-to-Sunday week ranges, yyyy-MM-dd parsing and several fixed-pattern
 * formatters, most of which read the JVM default locale at call time.
 */
package unnamed

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.Month
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.temporal.TemporalAccessor
import java.util.Locale

fun getWeekDaysStartingAt(firstDayOfWeek: DayOfWeek): List<DayOfWeek> {
    // Offset of the chosen first day from Monday; for SUNDAY (value 7) it is (7 - 1 + 7) % 7 = 6,
    // so dropping six days and appending them gives Sunday through Saturday.
    val startIndex = (firstDayOfWeek.value - DayOfWeek.MONDAY.value + 7) % 7
    val weekDays = DayOfWeek.values()
    return weekDays.drop(startIndex) + weekDays.take(startIndex)
}

fun DayOfWeek.getDayOfWeekShortName(uppercase: Boolean = false): String {
    return getDisplayName(TextStyle.SHORT, Locale.getDefault())
        .let { if (uppercase) it.uppercase(Locale.getDefault()) else it }
}

fun Month.getMonthName(short: Boolean): String {
    val locale = Locale.getDefault()
    val monthName = getDisplayName(if (short) TextStyle.SHORT else TextStyle.FULL, locale)
    return monthName.replaceFirstChar { it.titlecase(locale) }
}

fun YearMonth.getYearMonthLabel(short: Boolean): String {
    return "${month.getMonthName(short)}, $year"
}

fun getDefaultLanguage(): String = Locale.getDefault().language

fun getWeekRange(clickedDate: LocalDate): DateSelection {
    // with() moves within the same Monday-based week, so a Sunday maps back six days to its Monday
    // and a Monday maps forward six days to its Sunday.
    val startOfWeek = clickedDate.with(DayOfWeek.MONDAY)
    val endOfWeek = clickedDate.with(DayOfWeek.SUNDAY)
    return DateSelection(startOfWeek, endOfWeek)
}

fun parseDate(date: String): LocalDate {
    return LocalDate.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
}

fun formatLongDate(date: TemporalAccessor): String {
    return DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.getDefault()).format(date)
}

fun formatYearWeek(date: TemporalAccessor): String {
    // YYYY is the week-based year and w the locale's week number, so dates near New Year can show
    // a year different from the calendar year.
    return DateTimeFormatter.ofPattern("YYYY-w", Locale.getDefault()).format(date)
}
fun formatDayMonthYear(date: TemporalAccessor): String {
    return DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.getDefault()).format(date)
}

fun formatNumericDate(date: TemporalAccessor): String {
    return DateTimeFormatter.ofPattern("dd/MM/yyyy").format(date)
}
