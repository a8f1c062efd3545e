package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * A destroyed Activity is still a ContextWrapper, so it falls through to loading with its base
 * context. Null is returned only for contexts that are not wrappers.
 */
fun getRequestManager(context: Context): RequestManager? {
    if (context is FragmentActivity) {
        if (!context.isDestroyed) {
            return Glide.with(context)
        }
    }
    if (context is Activity) {
        if (!context.isDestroyed) {
            return Glide.with(context)
        }
    }
    return if (context is ContextWrapper) Glide.with(context.baseContext) else null
}

/**
 * Load the image or hide ImageView if url is null or empty
 */
fun ImageView.loadImage(prefsManager: AppPreferences, url: String?) {
    // Visibility is set to VISIBLE when there is a url and to GONE otherwise.
    if (url.isNotNullOrEmpty()) {
        visibility = View.VISIBLE
        val imageToken = prefsManager.getString(PreferenceKeys.IMAGE_TOKEN)
        ImageLoadHelper.loadImage(context, url ?: "", this, true, imageToken)
    } else {
        visibility = View.GONE
    }
}
