/*
 * Describes a render node that records drawing and carries its own position, transform, clip,
 * shadow and alpha settings, each set and read through separate methods.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Outline
import androidx.compose.ui.graphics.CanvasHolder
import androidx.compose.ui.graphics.RenderEffect

interface DeviceRenderNode {

    fun setScaleX(scaleX: Float)

    fun setScaleY(scaleY: Float)

    fun setAmbientShadowColor(color: Int)

    fun isValid(): Boolean

    fun setOutline(outline: Outline?)

    fun isClipToOutline(): Boolean

    fun getLeft(): Int

    /**
     * The draw block receives a Compose Canvas, and the path argument may be null.
     */
    fun record(
        canvasHolder: CanvasHolder,
        path: Path?,
        drawBlock: androidx.compose.ui.graphics.Canvas.() -> Unit,
    )

    fun setSpotShadowColor(color: Int)

    fun isClipToBounds(): Boolean

    fun setClipToOutline(clipToOutline: Boolean)

    /**
     * Returns a Boolean, like setPosition, so callers can check the result.
     */
    fun setHasOverlappingRendering(hasOverlappingRendering: Boolean): Boolean

    fun offsetLeftAndRight(offset: Int)

    /**
     * Takes a whole platform Matrix, while the other transform setters each take a single value.
     */
    fun setTransformMatrix(matrix: Matrix)

    fun getElevation(): Float

    fun getTop(): Int

    fun getRight(): Int

    fun setTranslationX(translationX: Float)

    fun setTranslationY(translationY: Float)

    fun setRotationX(rotationDegrees: Float)

    fun getAlpha(): Float

    fun getHeight(): Int

    fun getWidth(): Int

    fun setEffect(effect: RenderEffect?)

    fun setRotationY(rotationDegrees: Float)

    fun setRotationZ(rotationDegrees: Float)

    fun setPivotX(pivotX: Float)

    fun setPivotY(pivotY: Float)

    fun setElevation(elevation: Float)

    fun setAlpha(alpha: Float)

    fun offsetTopAndBottom(offset: Int)

    fun getBottom(): Int

    /**
     * Takes a platform Canvas, unlike record, whose block receives a Compose Canvas.
     */
    fun drawCanvas(canvas: Canvas)

    fun setShadowRadius(radius: Float)

    fun setClipToBounds(clipToBounds: Boolean)

    /**
     * Bounds are given as edges, so a left of 10 and a right of 110 describe a width of 100.
     */
    fun setPosition(left: Int, top: Int, right: Int, bottom: Int): Boolean

    fun discardDisplayList()
}
