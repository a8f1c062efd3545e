/*
 * isEnabled returns true unconditionally, so the flag is never off.
 */
package unnamed

object FlagHolder {
    @JvmStatic
    @ExperimentalFlagApi
    fun isEnabled(): Boolean {
        return true
    }
}
