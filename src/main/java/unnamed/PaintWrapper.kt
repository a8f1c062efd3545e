package unnamed

import android.graphics.Paint
import android.graphics.Shader

/**
 * Paint operations behind an interface; getNativePaint exposes the underlying
 * android.graphics.Paint. Color travels as a Long, alpha as a Float, stroke cap, join and style as
 * Ints.
 */
internal interface PaintWrapper {
    fun getStrokeCap(): Int
    fun setStrokeCap(value : Int)
    fun setStrokeJoin(value : Int)
    fun getStrokeMiterLimit(): Float
    fun getColorFilter(): ComposeColorFilter?
    fun getNativePaint(): Paint
    fun getAlpha(): Float
    fun getStrokeWidth(): Float
    fun setShader(shader : Shader?)
    fun getShader() : Shader?
    fun setStrokeMiterLimit(strokeMiterLimit: Float)
    fun setPathEffect(pathEffect: PathEffectSpec?)
    fun setFilterQuality(filterQuality: Int)
    fun setColorFilter(colorFilter_ : ComposeColorFilter?)
    fun getStrokeJoin(): Int
    fun getFilterQuality(): Int
    fun setStyle(value: Int)
    fun setBlendMode(value: Int)
    fun setColor(value: Long)
    fun getPathEffect(): PathEffectSpec?
    fun setAlpha(alpha: Float)
    fun setStrokeWidth(value: Float)
    fun getBlendMode(): Int
    fun getColor(): Long
}
