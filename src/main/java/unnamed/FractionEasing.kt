package unnamed

/**
 * A fun interface, so a lambda such as { it * it } works; 0.5 gives 0.25.
 */
fun interface FractionEasing {

    /**
     * Maps the given [fraction] to an output value.
     */
    fun interpolate(fraction: Float): Float
}
