package unnamed

import android.view.View
import android.widget.ImageView

/**
 * A null or empty url hides the view, and a later non-empty url makes it visible again.
 */
fun ImageView.bindImageUrl(prefsManager: AppPreferences, url: String?) {
	if (url.isNotNullOrEmpty()) {
		visibility = View.VISIBLE
		val resource = prefsManager.getString(PreferenceKeys.IMAGE_LOAD_PREFERENCE)
		ImageLoadHelper.load(context, url.orEmpty(), this, true, resource)
	} else {
		visibility = View.GONE
	}
}
