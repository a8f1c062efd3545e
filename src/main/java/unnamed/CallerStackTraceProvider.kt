package unnamed

class CallerStackTraceProvider {

    /**
     * A fresh Exception captures the current stack. The AppLogger name is passed to
     * coroutineStackTrace.
     */
    fun getCallerStackTrace(): StackTraceElement =
        Exception().coroutineStackTrace(AppLogger::class.java.simpleName)
}
