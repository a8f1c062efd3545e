package unnamed

import java.time.Duration

/**
 * The minutes part (0 to 59) of a duration in milliseconds, as a clock shows it.
 */
fun Long.toMinutesPart(): Int = Duration.ofMillis(this).toMinutesPart()

/**
 * The seconds part (0 to 59) of a duration in milliseconds, as a clock shows it.
 */
fun Long.toSecondsPart(): Int = Duration.ofMillis(this).toSecondsPart()
