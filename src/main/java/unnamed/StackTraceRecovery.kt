/*
 * Resolves class names for stack-trace handling, falling back to fixed strings when the lookup
 * fails; recoverStackTrace returns the given exception unchanged.
 */
package unnamed

/**
 * runCatching turns a missing class into the literal fallback name.
 */
private val baseContinuationClassName = runCatching {
    Class.forName("kotlin.coroutines.jvm.internal.BaseContinuationImpl").canonicalName
}.getOrElse { "kotlin.coroutines.jvm.internal.BaseContinuationImpl" }

// Canonical name of this file's own facade class
private val recoveryClassName = runCatching {
    Class.forName("unnamed.StackTraceRecoveryKt").canonicalName
}.getOrElse { "kotlinx.coroutines.internal.StackTraceRecoveryKt" }

private val creationStackTraceElement =
    CallerStackTraceProvider().callerStackTrace()

fun <E : Throwable> recoverStackTrace(exception: E): E {
    return exception
}
