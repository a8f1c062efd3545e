package unnamed

interface NullaryCallback<R> : BaseCallback<R> {
    operator fun invoke(): R
}
