/*
 * Draws two optional painters over each other, raising the end painter's alpha in a straight line
 * from zero to the applied alpha over durationMillis, counted from the first draw. While the fade
 * runs, each draw bumps a Compose state counter so another draw follows. Once the elapsed time
 * reaches the duration, the start painter is dropped and only the end painter is drawn. Both
 * painters are scaled with contentScale and centered, and they share the alpha and color filter
 * handed to this painter.
 */
package unnamed

import android.os.SystemClock
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter as ComposeColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.times
import kotlin.math.max

/**
 * A [Painter] that crossfades between two [Painter]s.
 */
internal class CrossfadePainter(
  start: Painter?,
  end: Painter?,
  private val contentScale: ContentScale,
  private val durationMillis: Int,
  private val fadeStart: Boolean,
  private val preferExactIntrinsicSize: Boolean,
) : Painter() {

  private var start: Painter? = start
  private val end: Painter? = end

  /**
   * Read and written inside onDraw, so each increment makes Compose draw this painter again.
   */
  private var frameCount by mutableStateOf(0)
  /**
   * -1 means no frame has been drawn yet; the first onDraw replaces it with the current uptime.
   */
  private var startTime = -1L
  private var finished = false
  private var alpha by mutableStateOf(1f)
  private var colorFilter by mutableStateOf<ComposeColorFilter?>(null)

  /**
   * Scales [srcSize] into [dstSize] with [contentScale].
   * Returns [dstSize] if either size is unspecified or empty.
   */
  private fun scaleSize(srcSize: Size, dstSize: Size): Size {
    if (srcSize == Size.Unspecified || srcSize.isEmpty()) return dstSize
    if (dstSize == Size.Unspecified || dstSize.isEmpty()) return dstSize
    // For example, 100x50 into 200x200 with ContentScale.Fit gives a factor of 2, so the result is
    // 200x100.
    return srcSize * contentScale.computeScaleFactor(srcSize, dstSize)
  }

  override fun applyAlpha(alpha: Float): Boolean {
    // Returning true keeps the alpha here, so onDraw multiplies it into both painters' alphas
    // itself.
    this.alpha = alpha
    return true
  }

  override fun applyColorFilter(colorFilter: ComposeColorFilter?): Boolean {
    this.colorFilter = colorFilter
    return true
  }

  override val intrinsicSize: Size
    get() = calculateIntrinsicSize()

  private fun calculateIntrinsicSize(): Size {
    val startSize = start?.intrinsicSize ?: Size.Zero
    val endSize = end?.intrinsicSize ?: Size.Zero
    return when {
      // A null painter counts as Size.Zero, not Unspecified. For example, 100x40 and 60x80 give
      // 100x80.
      startSize != Size.Unspecified && endSize != Size.Unspecified -> {
        Size(
          width = max(startSize.width, endSize.width),
          height = max(startSize.height, endSize.height),
        )
      }
      // With one side unspecified, the other side's size is used only when
      // preferExactIntrinsicSize is set.
      preferExactIntrinsicSize && startSize != Size.Unspecified -> startSize
      preferExactIntrinsicSize && endSize != Size.Unspecified -> endSize
      else -> Size.Unspecified
    }
  }

  override fun DrawScope.onDraw() {
    when {
      finished -> {
        drawPainter(end, alpha)
      }
      else -> {
        val uptimeMillis = SystemClock.uptimeMillis()
        if (startTime == -1L) {
          startTime = uptimeMillis
        }

        // For example, with durationMillis 300 and 150 ms elapsed, normalized is 0.5. With alpha 1
        // the end draws at 0.5, and with fadeStart the start also draws at 0.5.
        val normalized = ((uptimeMillis - startTime).toFloat() / durationMillis)
          .coerceIn(0f, 1f)
        val endAlpha = alpha * normalized
        val startAlpha = if (fadeStart) alpha - endAlpha else alpha
        finished = normalized >= 1f

        // The start is drawn first so the end painter lands on top.
        drawPainter(start, startAlpha)
        drawPainter(end, endAlpha)
        if (finished) {
          // After the last mixed frame the start is released, and later draws take the finished
          // branch.
          start = null
        } else {
          // Request another frame.
          frameCount++
        }
      }
    }
  }

  private fun DrawScope.drawPainter(painter: Painter?, alpha: Float) {
    // A null painter or an alpha of zero or below draws nothing.
    if (painter == null || alpha <= 0f) return

    val srcSize = painter.intrinsicSize
    val dstSize = size
    val scaledSize = scaleSize(srcSize, dstSize)

    if (dstSize == Size.Unspecified || dstSize.isEmpty()) {
      // Do not center the content if the receiver size is unspecified or empty.
      with(painter) { draw(scaledSize, alpha, colorFilter) }
    } else {
      // For example, a 200x200 area and a 200x100 scaled size give dx 0 and dy 50.
      val dx = (dstSize.width - scaledSize.width) / 2
      val dy = (dstSize.height - scaledSize.height) / 2

      // Center the painter in the draw scope.
      drawContext.transform.inset(dx, dy, dx, dy)
      with(painter) { draw(scaledSize, alpha, colorFilter) }
      // Reverses the inset so later drawing in this scope is not shifted.
      drawContext.transform.inset(-dx, -dy, -dx, -dy)
    }
  }
}
