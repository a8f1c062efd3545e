/*
 * Float and Color helpers that treat NaN as no value: a NaN float falls back to a lazily supplied
 * default, and a NaN alpha leaves the color unchanged.
 */
package unnamed

import androidx.compose.ui.graphics.Color

internal fun floatOrDefault(value: Float, defaultValue: NullaryCallback<Float>): Float {
  return fallbackIfNaN(value, defaultValue)
}

fun Color.withAlpha(alpha: Float): Color {
  // For example, alpha 0.5 on a color with alpha 0.8 gives 0.4, while an alpha of 1 or more
  // returns the same color.
  return if (alpha.isNaN() || alpha >= 1.0f) {
    this
  } else {
    this.copy(alpha = this.alpha * alpha)
  }
}

private fun fallbackIfNaN(value: Float, defaultValue: NullaryCallback<Float>): Float {
  @Suppress("KotlinConstantConditions")
  return if (value.isNaN()) defaultValue.invoke() else value
}
