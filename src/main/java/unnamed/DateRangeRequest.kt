package unnamed

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * A performance date range as the date picker chose it: its first day, its last day (empty for a year up to today)
 * and its period ("WEEK", "MONTH" or "YEAR").
 */
data class DateRangeRequest(
    val dateSince: String,
    val dateUntil: String = "",
    val period: String
) {
    /** The period, as the screens name it. */
    val type: String get() = period

    /** What the range is shown by: its year, its month's name, or the day its week starts on. */
    val value: String
        get() = when (period) {
            "YEAR" -> year
            // The month picker sends the month's name as dateSince and its year as dateUntil.
            "MONTH" -> dateSince
            else -> DateTimeFormatter.ofPattern("d MMMM", Locale.getDefault()).format(startDate)
        }

    val year: String get() = if (period == "MONTH") dateUntil else startDate.year.toString()

    /** dateSince is written by formatLongDate. */
    private val startDate: LocalDate get() = LocalDate.parse(dateSince, DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.getDefault()))
}
