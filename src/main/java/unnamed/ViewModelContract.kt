package unnamed

/**
 * Declares nothing itself: a ValueInterpolator with V bounded by qj.
 */
interface ViewModelContract<V : qj> : ValueInterpolator<V>
