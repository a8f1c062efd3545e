/*
 * Pairs one paragraph's ElementMetrics with its start and end indices.
 */
package unnamed

internal data class ParagraphIntrinsicInfo(
    val intrinsics: ElementMetrics,
    val startIndex: Int,
    val endIndex: Int
)
