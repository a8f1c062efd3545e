package unnamed

import java.util.Date

/**
 * Reads this text as a date written with format; with isUtc the text is read as UTC. A null or unparseable text
 * gives null.
 */
fun String?.toDate(format: String, isUtc: Boolean = false): Date? = DateUtils.parseDate(this, format, isUtc)
