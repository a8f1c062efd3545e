/*
 * Shows a chat message as a list item. It is not a View itself: it inflates its layout with no
 * parent and hands out the root from getView. bind sets the date and, when the message has a
 * widget, renders its HTML text. It then applies fresh margins to the container.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.google.gson.Gson
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.chat.dao.WidgetTextHtml

class ChatMessageItemView(private val context: Context) : GenericItemView<ChatMessage> {

    private lateinit var chatMessage: ChatMessage
    private val binding: ItemChatMessageBinding = ItemChatMessageBinding.inflate(LayoutInflater.from(context), null, false)

    private fun applyMargins() {
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )

        // Horizontal margins go on the left and right, and vertical margins on the top and bottom.
        // A new params object is built on every bind.
        params.setMargins(
            context.resources.getDimensionPixelSize(DimenRes.marginHorizontal),
            context.resources.getDimensionPixelSize(DimenRes.marginVertical),
            context.resources.getDimensionPixelSize(DimenRes.marginHorizontal),
            context.resources.getDimensionPixelSize(DimenRes.marginVertical)
        )
        binding.viewContainer.layoutParams = params
    }

    override fun bind(item: ChatMessage) {
        chatMessage = item
        binding.textViewDate.text = chatMessage.date

        // With no widget, the message text view is left as it was.
        if (chatMessage.getWidget() != null) {
            val htmlMessage = chatMessage.getWidget()!!.getValue("chatNotificationTextWithHtmlTags")
            val gson = Gson()
            // Serializing the value and parsing it back converts whatever getValue returned into a
            // WidgetTextHtml, whose text is then rendered as HTML.
            val widgetTxt = gson.fromJson(gson.toJson(htmlMessage), WidgetTextHtml::class.java)
            ChatBindings.setHtmlText(binding.textViewMessage, widgetTxt.text)
        }
        applyMargins()
    }

    /**
     * Selection has no visual effect on this item.
     */
    override fun setSelected(selected: Boolean) {}

    override fun getData(): ChatMessage {
        return chatMessage
    }

    override fun getView(): View {
        return binding.root
    }
}
