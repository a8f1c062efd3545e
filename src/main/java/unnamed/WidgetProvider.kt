package unnamed

import com.xwray.groupie.Item

/**
 * Makes the list item that shows a support chat message and its widget.
 */
interface WidgetProvider {
    fun createWidget(message: MessageResponse, widget: MessageContent?, showTitle: Boolean): Item<*>
}
