/*
 * Immutable countdown state; addMillis returns a new copy with the current time advanced.
 */
package unnamed

import java.util.concurrent.TimeUnit

data class CountDownModel(
    val currentTimeMillis: Long,
    val endTimeMillis: Long
) {

    fun getRemaining(timeUnit: TimeUnit): Long = if (isFinished) {
        0L
    } else {
        timeUnit.convert(
            endTimeMillis - currentTimeMillis,
            TimeUnit.MILLISECONDS
        )
    }

    /**
     * Progress is measured from zero, not from a start time: current 2500 with end 10000 gives 25.
     */
    fun getProgress(): Int = if (!isFinished) {
        (currentTimeMillis * 100 / endTimeMillis).toInt()
    } else {
        100
    }

    val isFinished: Boolean
        get() = currentTimeMillis >= endTimeMillis

    fun addMillis(milliSeconds: Long): CountDownModel =
        copy(currentTimeMillis = currentTimeMillis + milliSeconds)
}
