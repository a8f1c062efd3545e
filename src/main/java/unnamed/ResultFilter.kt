package unnamed

/**
 * A filter for [FrameResult] objects.
 */
public interface ResultFilter<D, E> {

    /**
     * Tests whether the given [FrameResult] instance matches this filter.
     */
    public fun matches(result: FrameResult<out D, out E>): Boolean
}
