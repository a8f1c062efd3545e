package unnamed

import java.time.LocalDate

/**
 * One month of the performance month list, held as the date (with its day of month) it was reached from.
 */
class YearMonths(private val date: LocalDate) {

    fun getDate(): LocalDate = date
}
