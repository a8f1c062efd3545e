package unnamed

/**
 * A [width] and [height] of 2D object.
 */
data class Size(
    val width: Dimension,
    val height: Dimension
) {

    /**
     * Shared zero size. JvmField exposes it to Java as a static field.
     */
    companion object {
        // The [Size] with both sides set to [Dimension.Zero].
        @JvmField
        val Zero = Size(Dimension.Zero, Dimension.Zero)
    }
}
