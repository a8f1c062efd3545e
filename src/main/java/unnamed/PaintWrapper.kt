/*
 * Abstracts a paint object behind getter and setter pairs, and exposes the underlying Android
 * Paint through getNativePaint. Colour is passed as a Long and alpha as a Float. Stroke cap,
 * stroke join, style, blend mode and filter quality are plain integer codes. Colour filter, shader
 * and path effect all accept null.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Shader
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.PathEffect

interface PaintWrapper {
    fun getStrokeCap(): Int
    fun setStrokeCap(value : Int)
    fun setStrokeJoin(value : Int)
    fun getStrokeMiterLimit(): Float
    fun getColorFilter(): ColorFilter?
    fun getNativePaint(): Paint
    fun getAlpha(): Float
    fun getStrokeWidth(): Float
    fun setShader(shader : Shader?)
    fun getShader() : Shader?
    fun setStrokeMiterLimit(strokeMiterLimit: Float)
    fun setPathEffect(pathEffect: PathEffect?)
    fun setFilterQuality(filterQuality: Int)
    fun setColorFilter(colorFilter_ : ColorFilter?)
    fun getStrokeJoin(): Int
    fun getFilterQuality(): Int
    fun setStyle(value: Int)
    fun setBlendMode(value: Int)
    fun setColor(value: Long)
    fun getPathEffect(): PathEffect?
    fun setAlpha(alpha: Float)
    fun setStrokeWidth(value: Float)
    fun getBlendMode(): Int
    fun getColor(): Long
}
