/*
 * Holds an optional start and end date; either may be null.
 */
package unnamed

import java.time.LocalDate

data class DateSelection(
	val startDate: LocalDate? = null,
	val endDate: LocalDate? = null
)
