package unnamed

private val COROUTINE_PREFIX = "_COROUTINE"

fun coroutineStackTrace(exception: Throwable, name: String): StackTraceElement {
    return buildStackTraceElement(exception, name)
}

// Builds an artificial frame named after the given name, placed at the first frame's file and line.
private fun buildStackTraceElement(exception: Throwable, methodName: String): StackTraceElement {
    // Only the first frame's file and line are used. This throws if the exception has an empty
    // stack trace.
    val first = exception.stackTrace[0]
    // For the name "launch" the frame reads as class "_COROUTINE.launch" with method "_".
    return StackTraceElement("$COROUTINE_PREFIX.$methodName", "_", first.fileName, first.lineNumber)
}
