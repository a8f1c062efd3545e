package unnamed

sealed interface ItemList : Collection<MatchGroup>, IteratorMarker {
    /**
     * Adds indexed access, which Collection does not provide.
     */
    fun get(index: Int): MatchGroup
}
