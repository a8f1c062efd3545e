package unnamed

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads the widget icon at iconType into this image view; onSuccess runs once it is shown.
 */
fun ImageView.loadIcon(iconType: String?, onSuccess: (() -> Unit)?) {
    Glide.with(context)
        .load(iconType)
        .into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                this@loadIcon.setImageDrawable(resource)
                onSuccess?.invoke()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                this@loadIcon.setImageDrawable(placeholder)
            }
        })
}
