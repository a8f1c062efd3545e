/*
 * Inline helpers that wrap System.identityHashCode and call a composable lambda with the given
 * composer and a fixed int argument of 1, optionally returning its result.
 */
package unnamed

/**
 * Identity hash code of [instance].
 */
internal inline fun identityHashOf(instance: Any?): Int = System.identityHashCode(instance)

internal inline fun runComposable(composer: Composer, composable: (Composer, Int) -> Unit) =
    composable(composer, 1)

@Suppress("NOTHING_TO_INLINE")
internal inline fun <R> runComposableForResult(composer: Composer, composable: (Composer, Int) -> R): R =
    composable(composer, 1)
