package unnamed

import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * Calculates the number of whole weeks between two [LocalDate]s
 * @param startDateAdjusted begin [LocalDate]
 * @param date end [LocalDate]
 * @return Int number of weeks between the [startDateAdjusted] and the [date]
 */
fun weeksBetween(startDateAdjusted: LocalDate, date: LocalDate): Int {
    // Counts whole weeks only, so 13 days gives 1; the result is negative when date precedes
    // startDateAdjusted.
    return ChronoUnit.WEEKS.between(
        startDateAdjusted,
        date
    ).toInt()
}
