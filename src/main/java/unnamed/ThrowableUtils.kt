/*
 * Singleton whose @JvmStatic methods forward to ThrowableUtilsBase's same-named calls, so Java
 * callers can invoke them statically on ThrowableUtils.
 */
package unnamed

object ThrowableUtils: ThrowableUtilsBase() {

    @JvmStatic
    fun addSuppressedException(mainException: Throwable, suppressedException: Throwable) {
        ThrowableUtilsBase.addSuppressedException(mainException, suppressedException)
    }

    @JvmStatic
    fun getStackTraceString(t: Throwable): String {
        return ThrowableUtilsBase.getStackTraceString(t)
    }

}
