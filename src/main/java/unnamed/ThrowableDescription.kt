package unnamed

/**
 * The exception's class and message, for log lines.
 */
fun Throwable.describe(): String = "${javaClass.simpleName}: $message"
