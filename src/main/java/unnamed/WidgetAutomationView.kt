/*
 * Renders a chat message's automation widget as a status row. bind takes the automationResponse
 * entry from the message's widget and converts it into a WidgetAutomationResponse through a Gson
 * round trip. It then shows the response status's icon, title and subtitle. Before drawing,
 * bindStatus reports a SEND_TO_AGENT event when the message's reply metadata has
 * should_allow_reply set to true. listener is lateinit, so setListener must run before any bind
 * that can carry that flag, or reading it throws.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.chat.dao.WidgetAutomationResponse
import com.rennenia.chat.dao.WidgetResponseStatus

class WidgetAutomationView(private val context: Context) : GenericItemView<ChatMessage> {

    private lateinit var chatMessage: ChatMessage
    private lateinit var listener: ChatItemListener
    private val binding: ItemWidgetTimerBinding =
        ItemWidgetTimerBinding.inflate(LayoutInflater.from(context), null, false)

    /**
     * Inflated with no parent. These params give the row full width and a height that wraps its
     * content.
     */
    init {
        binding.root.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    private fun sendAgentRequestIfAllowed() {
        val metadata = chatMessage.getAllowReply()
        if (metadata != null) {
            // The value is cast to Boolean, so a non-Boolean entry under this key throws
            // ClassCastException.
            val allowReply = metadata["should_allow_reply"]
            if (allowReply != null && allowReply as Boolean) {
                // Fires on every bind that carries the flag, so rebinding the same message reports
                // the action again.
                listener.onTrackEvent("SEND_TO_AGENT")
            }
        }
    }

    private fun bindStatus(status: WidgetResponseStatus) {
        sendAgentRequestIfAllowed()
        // Glide loads the icon asynchronously into the image view, so the image can appear after
        // the text.
        Glide.with(binding.iconImage).load(status.icon).into(binding.iconImage)
        binding.titleText.text = status.title
        binding.subtitleText.text = status.subtitle
    }

    override fun bind(item: ChatMessage) {
        this.chatMessage = item
        // When getWidget() returns null, nothing is bound and the row keeps the content from its
        // previous bind.
        item.getWidget()?.let {
            val automationResponse = it.getValue("automationResponse")
            if (automationResponse != null) {
                // Round-trips the untyped map entry through Gson into the typed response
                val response = Gson().toJson(automationResponse)
                // Of the parsed response, only its response status is used.
                bindStatus(
                    Gson().fromJson(response, WidgetAutomationResponse::class.java).getResponseStatus()
                )
            }
        }
    }

    override fun getData(): ChatMessage {
        return chatMessage
    }

    override fun getView(): View {
        return binding.root
    }

    override fun setSelected(isSelected: Boolean) {
        binding.root.isSelected = isSelected
    }

    /**
     * Stores the callback that sendAgentRequestIfAllowed reports through.
     */
    fun setListener(listener: ChatItemListener) {
        this.listener = listener
    }
}
