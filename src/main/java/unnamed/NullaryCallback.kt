package unnamed

fun interface NullaryCallback<R> : BaseCallback<R> {
    operator fun invoke(): R
}
