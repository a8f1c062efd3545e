/*
 * Hands a finished drawable or error drawable straight to its target. A stateless factory creates
 * these deliveries.
 */
package unnamed

internal class ResultDelivery(
    private val target: DrawableHost,
    private val result: DrawableSource,
) : ResultTransition {

    override fun deliverResult() {
        // Any other kind of result is ignored.
        when (val result = result) {
            is DrawableResult -> target.setDrawable(result.drawable)
            is ErrorResult -> target.setError(result.drawable)
        }
    }

    class Factory : ResultTransition.Factory {
        override fun create(
            target: DrawableHost,
            result: DrawableSource
        ): ResultTransition = ResultDelivery(target, result)

        /**
         * All Factory instances compare equal and share one class-based hash code.
         */
        override fun equals(other: Any?) = other is Factory
        override fun hashCode() = Factory::class.java.hashCode()
    }
}
