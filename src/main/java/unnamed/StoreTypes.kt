package unnamed

import android.content.res.Resources
import com.valvavan.shopper.R

/**
 * The look of the shopper's store type: the theme of the screens declared with AppTheme, and its toolbar colour.
 * This build has the one store type of the shopper app.
 */
object StoreTypes {

    val theme: Int
        get() = R.style.AppTheme

    fun applyToolbarColor(theme: Resources.Theme) {
        theme.applyStyle(R.style.StoreToolbarColor, true)
    }
}
