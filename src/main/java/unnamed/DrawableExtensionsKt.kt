/*
 * Extension helpers that turn a Drawable into a resized or rotated bitmap copy, or recolour it in
 * place from a colour resource, an int or a hex string. The resize and rotate helpers draw the
 * receiver onto an ARGB_8888 canvas and wrap the pixels in a new BitmapDrawable. The colour
 * helpers mutate the receiver and return it, so calls can be chained.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/**
 * The height defaults to the width resource, giving a square result when only one dimension
 * resource is passed.
 */
fun Drawable.resizeDrawable(
    context: Context,
    widthRes: Int?,
    heightRes: Int? = widthRes
): Drawable {
    // If either resource is null, the receiver is returned unchanged and no bitmap is allocated.
    if (widthRes == null || heightRes == null) return this

    val gradientWidth = context.resources.getDimensionPixelSize(widthRes)
    val gradientHeight = context.resources.getDimensionPixelSize(heightRes)
    val gradientBitmap = Bitmap.createBitmap(gradientWidth, gradientHeight, Bitmap.Config.ARGB_8888)
    val gradientCanvas = Canvas(gradientBitmap)
    // This changes the receiver's own bounds, and the change stays after the call.
    setBounds(0, 0, gradientWidth, gradientHeight)
    draw(gradientCanvas)
    return BitmapDrawable(context.resources, gradientBitmap)
}

/**
 * Needs a positive intrinsic width and height, because those sizes are used to build the source
 * bitmap.
 */
fun Drawable.rotateDrawable(context: Context, rotateDegree: Int): Drawable {

    val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    setBounds(0, 0, bitmap.width, bitmap.height)
    draw(canvas)

    val matrix = Matrix()
    matrix.postRotate(rotateDegree.toFloat())
    // The output bitmap is sized to fit the rotated content, so a 40x20 drawable turned by 90
    // degrees gives a 20x40 bitmap.
    val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
    return BitmapDrawable(context.resources, rotatedBitmap)
}

fun Drawable.tintDrawableWithResColor(context: Context, tintColorRes: Int?): Drawable {
    return if (tintColorRes != null)
        this.tintDrawable(ContextCompat.getColor(context, tintColorRes)) ?: this
    else this
}
/**
 * Only a GradientDrawable has its fill colour changed; any other drawable is returned untouched.
 */
fun Drawable.setGradientColor(tintColor: Int): Drawable = this.apply {
    if (this is GradientDrawable) {
        this.setColor(tintColor)
    }
}

fun Drawable.setGradientColorRes(context: Context, @ColorRes color: Int): Drawable =
    this.apply {
        if (this is GradientDrawable) {
            this.setColor(ContextCompat.getColor(context, color))
        }
    }

/**
 * Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
 * IllegalArgumentException for text it cannot parse.
 */
fun Drawable.setGradientHexColor(hexColor: String?): Drawable =
    if (hexColor != null)
        this.setGradientColor(Color.parseColor(hexColor)) ?: this
    else this

/**
 * A single-colour ColorStateList tints every drawable state the same way; the receiver itself is
 * returned.
 */
fun Drawable.tintDrawable(@ColorInt tintColor: Int): Drawable = this.apply {
    DrawableCompat.setTintList(
        DrawableCompat.wrap(this),
        ColorStateList.valueOf(tintColor)
    )
}

fun Drawable.tintDrawableHex(hexColor: String?): Drawable =
    if (hexColor != null)
        this.tintDrawable(Color.parseColor(hexColor)) ?: this
    else this
