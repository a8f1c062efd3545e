package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

sealed class Brush {
    /**
     * Packed size of this painter; unspecified until set by an implementation.
     */
    val size: Long = Size.Unspecified

    /**
     * Applies this painter to [paint] for the given [size] and [alpha].
     */
    abstract fun draw(
        size: Long,
        paint: PaintWrapper,
        alpha: Float
    )

    companion object {
        /**
         * Creates a horizontal gradient of [colors] running from [startX] to [endX].
         */
        fun horizontalGradient(
            colors: List<Color>,
            startX: Float = 0.0f,
            endX: Float = Float.POSITIVE_INFINITY,
            tileMode: Int = GradientTileMode.defaultMode()
        ): Brush =
            linearGradient(
                colors,
                packOffset(startX, 0.0f),
                packOffset(endX, 0.0f),
                tileMode
            )

        // Passes null color stops, so no explicit stop positions are given.
        fun linearGradient(
            colors: List<Color>,
            start: Long = Offset.zero(),
            end: Long = Offset.infinite(),
            tileMode: Int = GradientTileMode.defaultMode()
        ): Brush = LinearGradientPainter(
            colors = colors,
            colorStops = null,
            start,
            end,
            tileMode
        )
    }
}
