package unnamed

internal val closedSentinel = BracketedSymbol("CLOSED")

/** Marks the list as closed at its end and returns the last node. */
internal fun <N : LinkedSegmentNode<N>> N.findLastSegment(): N {
    var curSegment: N = this
    while (true) {
        val next = curSegment.nextOf()
        // Another caller already closed the list after this node, so it is the last.
        if (next === closedSentinel) return curSegment
        if (next == null) {
            // end of the list: close it here, or retry if it changed concurrently
            if (curSegment.tryMarkClosed()) return curSegment
            continue
        }
        // Here next is neither the marker nor null, so it is a node.
        curSegment = next as N
    }
}

/**
 * Finds the segment with the specified [id] starting the search from this segment,
 * creating the missing segments on the way; yields the closed marker if the list is closed.
 */
internal inline fun <S : PointerCountedNode<S>> S.findSegment(
    id: Long,
    crossinline createNewSegment: (id: Long, prev: S) -> S,
): SegmentResult<S> {
    var cur: S = this
    // Also steps past reclaimable segments. The result has an id at least as large as the
    // requested one, possibly larger, and was not reclaimable when checked.
    while (cur.id < id || cur.isReclaimable()) {
        val next = cur.nextOf()
        if (next === closedSentinel) return SegmentResult(closedSentinel)
        var nextSegment = next as S?
        if (nextSegment == null) {
            nextSegment = createNewSegment(cur.id + 1, cur)
            // another segment was linked concurrently: read it again
            if (!cur.casNext(nextSegment)) continue
            if (cur.isReclaimable()) cur.remove()
        }
        cur = nextSegment
    }
    return SegmentResult(cur)
}
