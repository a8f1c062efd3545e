package io.gallero.sdk.util.log

/**
 * Where the scanner SDK writes its log: debug, warning and error lines under a tag, method traces
 * and exceptions.
 */
interface Logger {
    fun d(tag: String?, message: String?)
    fun w(tag: String?, message: String?)
    fun e(tag: String?, message: String?)
    fun logMethod()
    fun logException(e: Throwable?)
}
