/*
 * Tracks a wall-clock deadline: start sets it interval milliseconds ahead, reset clears it, and
 * isActive is true until the deadline passes.
 */
package unnamed

class IntervalTimer(private var interval: Long) {
    private var expiresAt: Long = 0L

    fun start() {
        expiresAt = System.currentTimeMillis() + interval
    }

    fun reset() {
        expiresAt = 0L
    }

    /**
     * Takes effect only at the next start; a deadline that is already running keeps its value.
     */
    fun setInterval(interval: Long) {
        this.interval = interval
    }

    val isActive: Boolean
        get() = System.currentTimeMillis() < expiresAt
}
