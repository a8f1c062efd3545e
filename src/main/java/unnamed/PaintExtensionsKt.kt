/*
 * Bridges an Android Paint and Compose-style drawing values: the getters read Paint fields into
 * Compose types and the setters write them back. Alpha moves between a 0–1 float and Paint's 0–255
 * int, and colors pass through ColorIntConverter's ARGB ints. Stroke cap, join, style and filter
 * quality map enum to enum, with a default for unmatched values. makeNativePaint returns a Paint
 * with anti-aliasing, bitmap filtering and dithering on. Blend modes choose their path by API
 * level.
 */
package unnamed

import android.graphics.Paint
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.os.Build
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import kotlin.math.round

fun createPaint(): PaintWrapper = AndroidPaint()

/**
 * Divides by 255, so alpha 128 reads as about 0.502.
 */
fun Paint.getNativeAlpha(): Float = alpha.toFloat() / 255f

fun Paint.getNativeColor(): Color = ColorIntConverter.fromArgb(color)

/**
 * Bitmap filtering on the paint maps to the filtered quality, otherwise to none.
 */
fun Paint.getNativeFilterQuality(): FilterQuality =
    if (!isFilterBitmap) FilterQuality.None else FilterQuality.High

fun Paint.getNativeStrokeCap(): StrokeCap {
    return when (strokeCap) {
        Paint.Cap.ROUND -> StrokeCap.Round
        Paint.Cap.SQUARE -> StrokeCap.Square
        else -> StrokeCap.Butt
    }
}

fun Paint.getNativeStrokeJoin(): StrokeJoin {
    return when (strokeJoin) {
        Paint.Join.BEVEL -> StrokeJoin.Bevel
        Paint.Join.ROUND -> StrokeJoin.Round
        else -> StrokeJoin.Miter
    }
}

fun Paint.getNativeStrokeMiterLimit(): Float = strokeMiter

fun Paint.getNativeStrokeWidth(): Float = strokeWidth

// Anti-aliasing, bitmap filtering and dithering enabled
fun makeNativePaint(): Paint =
    Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)

fun Paint.setNativeAlpha(value: Float) {
    // Rounds instead of truncating, with ties going to the even integer. For example, 0.5 gives
    // 127.5, which becomes 128.
    alpha = round(value.times(255f)).toInt()
}

fun Paint.setNativeBlendMode(mode: BlendMode) {
    // API 29 (Q) and newer delegate to PaintBlendModeHelper; older releases fall back to a
    // PorterDuff xfermode.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        PaintBlendModeHelper.applyBlendMode(this, mode)
    } else {
        xfermode = PorterDuffXfermode(mode.toPorterDuffMode())
    }
}

fun Paint.setNativeColor(value: Color) {
    color = ColorIntConverter.toArgb(value)
}

/**
 * Specifies a [ColorFilter] to apply to the paint effect.
 */
fun Paint.setNativeColorFilter(value: ColorFilter?) {
    colorFilter = value?.asAndroidColorFilter()
}

fun Paint.setNativeFilterQuality(value: FilterQuality) {
    // Any quality other than None turns bitmap filtering on, and getNativeFilterQuality reads that
    // back as High.
    isFilterBitmap = value != FilterQuality.None
}

fun Paint.setNativePathEffect(value: PathEffectValue?) {
    // A null value clears the path effect; a value that is not a PathEffectHolder throws
    // ClassCastException.
    pathEffect = (value as PathEffectHolder?)?.pathEffect
}

fun Paint.setNativeShader(value: Shader?) {
    shader = value
}

fun Paint.setNativeStrokeCap(value: StrokeCap) {
    strokeCap = when (value) {
        StrokeCap.Square -> Paint.Cap.SQUARE
        StrokeCap.Round -> Paint.Cap.ROUND
        StrokeCap.Butt -> Paint.Cap.BUTT
        else -> Paint.Cap.BUTT
    }
}

fun Paint.setNativeStrokeJoin(value: StrokeJoin) {
    strokeJoin = when (value) {
        StrokeJoin.Miter -> Paint.Join.MITER
        StrokeJoin.Bevel -> Paint.Join.BEVEL
        StrokeJoin.Round -> Paint.Join.ROUND
        else -> Paint.Join.MITER
    }
}

fun Paint.setNativeStrokeMiterLimit(value: Float) {
    strokeMiter = value
}

fun Paint.setNativeStrokeWidth(value: Float) {
    strokeWidth = value
}

fun Paint.setNativeStyle(value: PaintingStyle) {
    // Any style other than Stroke becomes FILL.
    style = if (value == PaintingStyle.Stroke) Paint.Style.STROKE else Paint.Style.FILL
}
