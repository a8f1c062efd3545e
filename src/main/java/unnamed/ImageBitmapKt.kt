package unnamed

import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces

/**
 * Creates a bitmap with the given size, pixel configuration, alpha and color space.
 *
 * @param width bitmap width measured in pixels
 * @param height bitmap height measured in pixels
 */
fun createImageBitmap(
    width: Int,
    height: Int,
    config: ImageBitmapConfig = ImageBitmapConfig.defaultConfig(),
    hasAlpha: Boolean = true,
    colorSpace: ColorSpace = ColorSpaces.a.r()
): Dimensioned = PlatformImageBitmaps.create(width, height, config, hasAlpha, colorSpace)
