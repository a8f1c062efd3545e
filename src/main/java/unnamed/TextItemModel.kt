/*
 * Holds a row's display settings as mutable resource ids and flags with fixed defaults. Callers
 * either set the fields directly or chain the builder methods, and both routes edit the same
 * object.
 */
package unnamed

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.valvavan.shopper.R

/**
 * One text row of a list, shown by TextItemView. The text comes from textRes when it is set,
 * otherwise from text; the builder methods return the same model.
 */
open class TextItemModel(val text: CharSequence?) {
    /**
     * 0 means no string resource is set.
     */
    @StringRes var textRes: Int = 0
    @DimenRes var textSizeRes: Int = R.dimen.font_body
    @ColorRes var textColorRes: Int = R.color.black
    /**
     * Defaults to 0, while the margins default to R.dimen.spacing_empty.
     */
    @DrawableRes var backgroundRes: Int = 0
    @DimenRes var marginTopRes: Int = R.dimen.spacing_empty
    @DimenRes var marginBottomRes: Int = R.dimen.spacing_empty
    @DimenRes var marginLeftRes: Int = R.dimen.spacing_empty
    @DimenRes var marginRightRes: Int = R.dimen.spacing_empty
    /**
     * heightRes defaults to 0, and height separately holds a layout size that starts as
     * WRAP_CONTENT.
     */
    @DimenRes var heightRes: Int = 0
    var height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    var gravity: Int = Gravity.CENTER_HORIZONTAL
    var isBold: Boolean = false
    var isUnderlined: Boolean = false
    var usePadding: Boolean = false
    /**
     * Both the listener and the tag start as null.
     */
    var clickListener: View.OnClickListener? = null
    var tag: Any? = null

    /**
     * Each builder uses apply, so it changes this instance in place and returns it. A model shared
     * by several rows therefore changes for all of them.
     */
    fun textSize(@DimenRes textSizeRes: Int) = apply { this.textSizeRes = textSizeRes }

    fun marginTop(@DimenRes marginTopRes: Int) = apply { this.marginTopRes = marginTopRes }

    fun marginBottom(@DimenRes marginBottomRes: Int) = apply { this.marginBottomRes = marginBottomRes }

    fun bold(isBold: Boolean) = apply { this.isBold = isBold }

    fun gravity(gravity: Int) = apply { this.gravity = gravity }
}
