package unnamed

interface NullaryCallback<R> : BaseCallback<R> {
    fun invoke(): R
}
