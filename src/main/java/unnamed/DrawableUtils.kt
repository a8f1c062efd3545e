/*
 * Drawable size and styling helpers. The array helpers read only slots 0 and 2 and count a null
 * slot as zero, so the array needs at least three entries or indexing throws.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

fun Drawable?.intrinsicHeightOrZero(): Int =
    this?.intrinsicHeight ?: 0

/**
 * For example, heights 24 and null give max(24, 0) = 24.
 */
fun Array<Drawable?>.maxIntrinsicHeight(): Int =
    Math.max(
        this[0].intrinsicHeightOrZero(),
        get(2).intrinsicHeightOrZero()
    )

fun Array<Drawable?>.sumIntrinsicWidths(): Int =
    this[0].intrinsicWidthOrZero() + get(2).intrinsicWidthOrZero()

fun Drawable?.intrinsicWidthOrZero(): Int =
    this?.intrinsicWidth ?: 0

fun Array<Drawable?>.hasAnyDrawable(): Boolean =
    this[0] != null || this[2] != null

/**
 * Rasterises only when both sizes are given. setBounds also changes this drawable's bounds.
 * createBitmap throws for a width or height of zero or less. If either size is null, the receiver
 * comes back unchanged.
 */
fun Drawable.resizeTo(context: Context, width: Int?, height: Int?): Drawable {
    return if (width != null && height != null) {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        setBounds(0, 0, width, height)
        draw(canvas)
        BitmapDrawable(context.resources, bitmap)
    } else {
        this
    }
}

/**
 * A null colour leaves the drawable untouched. The tint goes onto whatever wrap returns, while the
 * receiver is what gets returned.
 */
fun Drawable.tint(tintColor: Int?): Drawable {
    tintColor?.let {
        DrawableCompat.setTintList(
            DrawableCompat.wrap(this),
            ColorStateList.valueOf(it)
        )
    }

    return this
}
