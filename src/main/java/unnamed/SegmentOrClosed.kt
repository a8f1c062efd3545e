/*
 * Inline box holding either a segment or closedSentinel, compared by identity before any cast.
 */
package unnamed

@JvmInline
value class SegmentOrClosed<S : Node<S>>(private val value: Any?) {
    @Suppress("UNCHECKED_CAST")
    fun requireSegment(): S {
        check(value !== closedSentinel) { "Does not contain segment" }
        return value as S
    }

    fun isClosedMarker(): Boolean = value === closedSentinel
}
