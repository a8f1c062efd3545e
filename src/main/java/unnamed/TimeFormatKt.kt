package unnamed

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/**
 * Format a countdown in milliseconds as a string with hours, minutes and seconds
 * when hours are needed, or with minutes and seconds only otherwise
 *
 * @return formatted string
 * */
 fun Context.formatCountdown(time: Long, needHours: Boolean): String {
    // Each unit wraps at its range: 125000 ms gives 2 minutes and 5 seconds.
    val seconds: Long = time / 1000 % 60
    val minutes: Long = time / 60000 % 60

    // The helpers apply abs, so a negative time prints like a positive one.
    return if (needHours) {
        // Hours wrap at 24, so 25 hours shows as 01 and whole days are lost.
        val hours: Long = time / 3_600_000 % 24
        formatHoursMinutesSeconds(hours, minutes, seconds)
    } else {
        // Minutes still wrap at 60 here, so 61 minutes shows as 01.
        formatMinutesSeconds(minutes, seconds)
    }
}

/**
 * Returns time math between two dates
 *
 * @return time as a Long
 * */
fun millisUntil(referenceDate: String?): Long {
    if (referenceDate.isNullOrBlank()) {
        return 0L
    }

    // kk counts hours from 1 to 24, so midnight is written as 24.
    val countdownDate = referenceDate.toDate("yyyy-MM-dd kk:mm:ss") ?: return 0L
    val currentDate = Date()

    // Negative once the date has passed; null or blank input gives 0.
    return countdownDate.time - currentDate.time
}

/** Returns time math between two dates **/
fun minutesUntil(date: String?): Double {
    if (date.isNullOrBlank()) return 0.0

    // Text that cannot be parsed makes parse throw ParseException.
    val countdownDate = SimpleDateFormat("yyyy-MM-dd kk:mm:ss", Locale.US).parse(date) ?: return 0.0
    val currentDate = Date()

    val totalSeconds = countdownDate.time - currentDate.time

    // Whole seconds are kept before dividing: 90500 ms gives 90 s, so 1.5 minutes.
    return (totalSeconds / 1000).toDouble() / 60
}

/** Returns the countdown formatted from minutes and seconds
 *
 * @return formatted string
 * */
fun Context.formatMinutesSeconds(minutes: Long, seconds: Long): String = getString(
    R.string.countdown_minutes_seconds,
    String.format(Locale.getDefault(), getString(R.string.one_zero_left_padding), abs(minutes)),
    String.format(Locale.getDefault(), getString(R.string.one_zero_left_padding), abs(seconds))
)

/** Returns the countdown formatted from hours, minutes and seconds
 *
 * @return formatted string
 * */
fun Context.formatHoursMinutesSeconds(hours: Long, minutes: Long, seconds: Long): String = getString(
    R.string.countdown_hours_minutes_seconds,
    String.format(Locale.getDefault(), getString(R.string.one_zero_left_padding), abs(hours)),
    String.format(Locale.getDefault(), getString(R.string.one_zero_left_padding), abs(minutes)),
    String.format(Locale.getDefault(), getString(R.string.one_zero_left_padding), abs(seconds))

)
