package unnamed

class CallerStackTraceProvider {

    /**
     * A fresh Exception captures the current stack. The creation frame's name is passed to
     * coroutineStackTrace.
     */
    fun callerStackTrace(): StackTraceElement =
        coroutineStackTrace(Exception(), "_CREATION")
}
