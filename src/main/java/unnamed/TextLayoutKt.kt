/*
 * Builds a TextLayout through ParagraphFactory, passing the constraints as the last argument.
 */
package unnamed

internal fun createParagraph(
    paragraphIntrinsics: ElementMetrics,
    constraints: Long,
    maxLines: Int,
    ellipsis: Boolean
): TextLayout = ParagraphFactory.create(paragraphIntrinsics, maxLines, ellipsis, constraints)
