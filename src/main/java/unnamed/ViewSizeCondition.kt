package unnamed

import coil.size.Size

/**
 * Defines a condition for a view based on its [Size].
 */
sealed class ViewSizeCondition {

    /**
     * Each subclass gives this alongside its size test in matchesSize.
     */
    abstract val isEnabled: Boolean

    /**
     * Returns whether the view matches the [ViewSizeCondition] for the given [size].
     * */
    abstract fun matchesSize(size: Size): Boolean
}
