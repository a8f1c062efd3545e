package unnamed

class HistoricalChange(
    val uptimeMillis: Long,
    val position: or4
) {
    /**
     * Plain class, so equality stays by identity even though toString lists both fields.
     */
    override fun toString(): String {
        return "HistoricalChange(uptimeMillis=$uptimeMillis, position=$position)"
    }
}
