package unnamed

import android.graphics.Paint
import android.text.TextPaint
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush

/**
 * A TextPaint that remembers the applied brush, style, shadow and decoration, and skips
 * re-applying unchanged values.
 */
class StyledTextPaint(flags: Int, density: Float) : TextPaint(flags) {

    /**
     * The currently applied brush and the size its shader was created for.
     */
    private var brush: ea0? = null
    private var shaderSize: Size? = null

    /**
     * The currently applied draw style. This is tracked so that an unchanged style is not applied again.
     */
    private var drawStyle: kp1? = null

    /**
     * Applies [brush] for the given [size].
     *
     * 1. A null brush clears the shader.
     *
     * 2. A solid color brush sets the paint color with [alpha] applied.
     *
     * 3. A shader brush only creates a new shader when there is none, the brush changed
     * or the [size] changed, and never for an unspecified size. The alpha is applied afterwards.
     */
    fun applyBrush(brush: ea0?, size: Long, alpha: Float) {
        when {
            // Reset shader to clear previously allocated shader and value
            brush == null -> {
                shader = null
                this.brush = null
                this.shaderSize = null
            }
            // Provide color value to Paint.
            brush is xr6 -> {
                val alphaMultipliedColor = af7.b(brush.b(), alpha)
                setColorValue(alphaMultipliedColor)
            }
            // Create shader given the size
            brush is ShaderBrush -> {
                // Only create new shaders if needed
                if (shader == null || this.brush != brush || shaderSize == null || Size.f(shaderSize!!.m(), size).not()) {
                    // With an unspecified size, no shader is created and the previous shader,
                    // brush and size stay as they were.
                    if (size != Size.b.a()) {
                        this.brush = brush
                        this.shaderSize = Size.c(size)
                        shader = brush.b(size)
                    }
                }

                // Apply the alpha to the paint
                jh.c(this, alpha)
            }
        }
    }

    fun setColorValue(color: Long) {
        // For a color equal to qt0.b.e(), nothing changes: color, shader and brush are kept.
        if (color != qt0.b.e()) {
            val composeColorToAndroid = tt0.k(color)
            // Assigned only when different, so an unchanged color does not reset the Paint color.
            if (this.color != composeColorToAndroid) {
                this.color = composeColorToAndroid
            }

            // Reset local brush and shader
            shader = null
            brush = null
            shaderSize = null
        }
    }

    fun setDrawStyle(drawStyle: kp1?) {
        // Null leaves the current style untouched; the shadow and decoration setters behave the
        // same way.
        if (drawStyle == null) return
        if (this.drawStyle != drawStyle) {
            this.drawStyle = drawStyle

            // A kp1 that is neither f32.a nor l37 is still recorded, but changes no paint state.
            when(drawStyle) {
                f32.a -> {
                    style = Paint.Style.FILL
                }
                is l37 -> {
                    style = Paint.Style.STROKE
                    strokeWidth = drawStyle.e()
                    strokeMiter = drawStyle.c()
                    strokeJoin = jh.b(drawStyle.b())
                    strokeCap = jh.a(drawStyle.a())
                    // A null path effect clears any previous one.
                    pathEffect = drawStyle.d()?.let { tg.a(it) }
                }
            }
        }
    }

    /**
     * Sets the shadow of this [TextPaint]
     */
    fun setShadowValue(shadowValue: ek6?) {
        if (shadowValue == null) return
        if (shadow != shadowValue) {
            shadow = shadowValue
            // A shadow equal to ek6.d.a() removes the shadow layer instead of setting one.
            if (shadow == ek6.d.a()) {
                clearShadowLayer()
            } else {
                setShadowLayer(
                    yf7.b(shadow.b()),
                    Offset.o(shadow.d()),
                    Offset.p(shadow.d()),
                    tt0.k(shadow.c())
                )
            }
        }
    }

    /**
     * Sets the text decoration of this [TextPaint]
     */
    fun setTextDecorationValue(textDecorationValue: re7?) {
        if (textDecorationValue == null) return
        if (textDecoration != textDecorationValue) {
            textDecoration = textDecorationValue

            // Both flags are recomputed, so a removed decoration also turns its flag off.
            isUnderlineText = textDecoration.d(re7.b.c())
            isStrikeThruText = textDecoration.d(re7.b.a())
        }
    }

    /**
     * The current resolved shadow for the [Paint]
     */
    private var shadow: ek6 = ek6.d.a()

    /**
     * The current resolved text decoration for the [Paint]
     */
    private var textDecoration: re7 = re7.b.b()

    init {
        // The density is set once at construction.
        this.density = density
    }
}
