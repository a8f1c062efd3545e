/*
 * A no-argument callback usable as a SAM lambda and as a Function returning R.
 */
package unnamed

fun interface NullaryCallback<R> : Function<R> {
    operator fun invoke(): R
}
