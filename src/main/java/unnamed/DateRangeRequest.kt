package unnamed

/**
 * A performance date range as the date picker chose it: its first day, its last day (empty for a year up to today)
 * and its period ("WEEK", "MONTH" or "YEAR").
 */
data class DateRangeRequest(
    val dateSince: String,
    val dateUntil: String = "",
    val period: String
)
