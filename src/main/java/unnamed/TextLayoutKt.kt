package unnamed

import kotlin.math.ceil

internal fun createParagraph(
    paragraphIntrinsics: ElementMetrics,
    constraints: Long,
    maxLines: Int,
    ellipsis: Boolean
): TextLayout = ParagraphFactory.create(paragraphIntrinsics, maxLines, ellipsis, constraints)

/**
 * Rounds up before truncating: 2.1f gives 3, -2.1f gives -2.
 */
internal fun Float.ceilToInt(): Int = ceil(this).toInt()
