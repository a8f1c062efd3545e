/*
 * Adds one callback to LaunchReceiver, taking the remaining time in milliseconds.
 */
package unnamed

interface TickListener : LaunchReceiver {

    fun onTick(millisUntilFinished: Long)
}
