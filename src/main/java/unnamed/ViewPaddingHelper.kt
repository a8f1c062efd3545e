package unnamed

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes

/**
 * Helpers for the tab views of the troubleshooting tab layout.
 */
object ViewPaddingHelper {

    /** Shows the icon in the image view, which is made visible. */
    @JvmStatic
    fun applyIcon(imageView: ImageView, @DrawableRes icon: Int) {
        imageView.setImageResource(icon)
        imageView.visibility = View.VISIBLE
    }
}
