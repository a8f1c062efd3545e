/*
 * Builds an ImagePainter that by default covers the whole image, then sets the given filter
 * quality on the result.
 */
package unnamed

import androidx.compose.ui.unit.IntSize

fun ImagePainter(
    image: Dimensioned,
    srcOffset: IntOffset = IntOffset.Zero,
    srcSize: IntSize = IntSize(image.width, image.height),
    filterQuality: Int = ImageFilterQuality.Default,
): ImagePainter =
    ImagePainter(
        image = image,
        srcOffset = srcOffset,
        srcSize = srcSize,
    ).apply { this .filterQuality = filterQuality }
