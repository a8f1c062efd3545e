package unnamed

public object SentinelValues {
    /** Marker standing for a null value. */
    @JvmField
    public val NULL_MARKER: BracketedSymbol = BracketedSymbol("NULL")

    /** Marker standing for an uninitialized value. */
    @JvmField
    public val UNINITIALIZED_MARKER: BracketedSymbol = BracketedSymbol("UNINITIALIZED")

    /** Marker standing for a finished operation. */
    @JvmField
    public val DONE_MARKER: BracketedSymbol = BracketedSymbol("DONE")
}
