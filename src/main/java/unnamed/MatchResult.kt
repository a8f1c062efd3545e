package unnamed

/**
 * The result of a single match.
 */
public interface MatchResult {
    /**
     * The matched value.
     */
    public val value: String

    /**
     * This result wrapped in a [MatchWrapper].
     */
    public val matchWrapper: MatchWrapper
        get() = MatchWrapper(this)

    /**
     * The matchWrapper getter above creates a new MatchWrapper on every read, so two reads never
     * return the same instance.
     */
    public val range: IntRange

    public val groupValues: List<String>

    public val options: ItemList

    /**
     * Returns the next match, or null if there is none.
     */
    public fun next(): MatchResult?

    public class MatchWrapper(public val match: MatchResult)
}
