/*
 * Applies the medium colour tint to a drawable, then sets it on the ImageView. A null drawable
 * leaves the view unchanged.
 */
package unnamed

import android.widget.ImageView
import android.graphics.drawable.Drawable
import com.valvavan.shopper.R

object ImageViewUtils {

    @JvmStatic
    fun setTintedDrawable(imageView: ImageView, drawable: Drawable?) {
        drawable?.let {
            it.tintDrawableWithResColor(imageView.context, R.color.medium)
            imageView.setImageDrawable(it)
        }
    }
}
