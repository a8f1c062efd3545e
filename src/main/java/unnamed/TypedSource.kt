package unnamed

/**
 * A [BaseSource] that contains a strongly typed result.
 *
 */
sealed interface TypedSource<out T : Any> : BaseSource<T>
