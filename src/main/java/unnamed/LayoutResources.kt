package unnamed

import com.valvavan.shopper.R

/**
 * Layouts of the support chat widgets.
 */
object LayoutResources {
    @JvmField val widgetTimer = R.layout.supportchat_widget_timer
}
