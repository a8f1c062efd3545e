/*
 * Declares the drawing operations a scope offers on top of DrawScopeBase: images, paths,
 * rectangles, rounded rectangles and circles, plus queries for size, center, layout direction and
 * draw context. Positions, sizes, corner radii and solid colors are passed as Long values, while
 * blend mode and filter quality are Int codes whose defaults sit in the companion. Path, rect and
 * round-rect each have a solid-color overload and a PaintBrush overload.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

interface DrawScope : DrawScopeBase {
    /**
     * Maps the source region given by srcOffset and srcSize onto the destination region given by
     * dstOffset and dstSize.
     */
    fun drawImage(
        image: BitmapImage,
        srcOffset: Long,
        srcSize: Long,
        dstOffset: Long,
        dstSize: Long,
        alpha: Float,
        style: DrawingStyle,
        colorFilter: DrawColorFilter?,
        blendMode: Int,
        filterQuality: Int
    )

    fun drawPath(
        path: PathData,
        color: Long,
        alpha: Float,
        style: DrawingStyle,
        colorFilter: DrawColorFilter?,
        blendMode: Int
    )

    fun getDrawContext(): DrawContext

    fun getSize(): Long

    /**
     * In this color overload, style comes before alpha; the brush overload takes alpha first.
     */
    fun drawRoundRect(
        color: Long,
        topLeft: Long,
        size: Long,
        cornerRadius: Long,
        style: DrawingStyle,
        alpha: Float,
        colorFilter: DrawColorFilter?,
        blendMode: Int
    )

    fun getLayoutDirection(): LayoutDirection

    fun drawPath(
        path: PathData,
        brush: PaintBrush,
        alpha: Float,
        style: DrawingStyle,
        colorFilter: DrawColorFilter?,
        blendMode: Int
    )

    fun drawRect(
        color: Long,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: DrawingStyle,
        colorFilter: DrawColorFilter?,
        blendMode: Int
    )

    fun getCenter(): Long

    fun drawRoundRect(
        brush: PaintBrush,
        topLeft: Long,
        size: Long,
        cornerRadius: Long,
        alpha: Float,
        style: DrawingStyle,
        colorFilter: DrawColorFilter?,
        blendMode: Int
    )

    fun drawRect(
        brush: PaintBrush,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: DrawingStyle,
        colorFilter: DrawColorFilter?,
        blendMode: Int
    )

    fun drawCircle(
        color: Long,
        radius: Float,
        center: Long,
        alpha: Float,
        style: DrawingStyle,
        colorFilter: DrawColorFilter?,
        blendMode: Int
    )

    /**
     * Both defaults are read once, from BlendModeValue and FilterQualityValue, when the companion
     * is initialised.
     */
    companion object {
        val defaultBlendMode: Int = BlendModeValue.defaultMode
        val defaultFilterQuality: Int = FilterQualityValue.defaultQuality
    }
}
