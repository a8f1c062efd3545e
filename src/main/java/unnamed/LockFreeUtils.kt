/*
 * Declares two named marker symbols and a millisecond-to-nanosecond conversion that clamps instead
 * of overflowing.
 */
package unnamed

val REMOVED_TASK = BracketedSymbol("REMOVED_TASK")

val CLOSED_EMPTY = BracketedSymbol("CLOSED_EMPTY")

/**
 * For example, 5 gives 5_000_000 and -3 gives 0.
 */
fun Long.millisToNanos(): Long = when {
    this <= 0 -> 0L
    this >= (Long.MAX_VALUE / 1_000_000) -> Long.MAX_VALUE
    else -> this * 1_000_000
}
