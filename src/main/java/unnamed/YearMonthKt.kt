/*
 * YearMonth and LocalDate helpers for stepping between months, with year rollover, and for
 * reducing a date to its month.
 */
package unnamed

import java.time.LocalDate
import java.time.YearMonth

internal fun YearMonth.firstDayOfMonth(): LocalDate = this.atDay(1)

internal fun YearMonth.nextMonth(): YearMonth = this.plusMonths(1)

internal fun YearMonth.previousMonth(): YearMonth = this.minusMonths(1)

internal fun LocalDate.toYearMonth(): YearMonth = YearMonth.of(this.year, this.month)
