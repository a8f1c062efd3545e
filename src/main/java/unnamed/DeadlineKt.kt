package unnamed

/** How a support deadline (a help center option's limit time) is written, in the device's time zone. */
private const val DEADLINE_FORMAT = "yyyy-MM-dd kk:mm:ss"

/**
 * Milliseconds from now until this deadline; negative once it has passed, and 0 for a missing or unreadable one.
 */
fun String?.millisUntil(): Long =
    DateUtils.parseDate(this, DEADLINE_FORMAT)?.let { it.time - System.currentTimeMillis() } ?: 0L

/** Minutes from now until this deadline, as millisUntil counts them. */
fun String?.minutesUntil(): Double = millisUntil() / 60_000.0
