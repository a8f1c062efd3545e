/*
 * Builds one MeasuredLine from measured items, their spans and main-axis spacing.
 */
package unnamed

internal interface SpanLayoutStrategy {
    fun layoutItems(
        index: Int,
        items: Array<LazyMeasuredItem>,
        spans: List<ItemSpan>,
        mainAxisSpacing: Int
    ): MeasuredLine
}
