/*
 * A time source backed by System.nanoTime, which suits elapsed intervals, not wall-clock time.
 */
package unnamed

object MonotonicClock : TimeSource() {
    override fun nanoTime(): Long {
        return System.nanoTime()
    }
}
