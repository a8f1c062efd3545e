/*
 * Paints one solid color, with equality and hash based only on that color.
 */
package unnamed

internal class SolidBrush(
    val color: ColorValue
) : Brush() {
    override fun draw(size: Long, p: PaintWrapper, alpha: Float) {
        // Paint alpha stays 1 and alpha is folded into the color instead: a color with alpha 0.8
        // drawn at 0.5 becomes 0.4.
        p.setAlpha(1.0f)
        val targetColor = if (alpha == 1f) {
            color
        } else {
            color.copy(alpha = color.alpha * alpha)
        }
        p.setColor(targetColor)
        if (p.getShader() != null) {
            p.setShader(null)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SolidBrush) return false
        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        return color.hashCode()
    }

    override fun toString(): String {
        return "SolidColor(value=$color)"
    }
}
