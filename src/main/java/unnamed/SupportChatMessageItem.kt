/*
 * Binds one support chat message into a list row: the text as HTML or as plain text with clickable
 * links, an optional timestamp, and a sender title whose visibility and top margin follow
 * showTitle. The row's layout and binding come from getLayoutId and createBinding, and bind stores
 * the binding before updateTitleVisibility uses it.
 */
package unnamed

import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.view.isVisible
import com.valvavan.base.extensions.setClickableLinks
import com.valvavan.base.extensions.setVerticalMarginsRes

class SupportChatMessageItem(private val message: MessageResponse, private val showTitle: Boolean) :
    MessageHolder<SupportChatMessageBinding>(message) {
    /**
     * Assigned only in bind; updateTitleVisibility reads it, so calling that before bind throws.
     */
    private lateinit var binding: SupportChatMessageBinding

    private fun getSenderName(context: Context): String {
        // A source of chat-manager shows the bot label; any other source fills the agent label's
        // format with the sender name.
        return if (message.source == "chat-manager") {
            context.getString(R.string.supportchat_sender_type_bot)
        } else {
            String.format(
                context.getString(R.string.supportchat_sender_type_agent),
                message.name
            )
        }
    }

    private fun updateTitleVisibility(visible: Boolean) {
        binding.supportchatTextViewNameSupport.visibility = if (visible) View.VISIBLE else View.GONE

        // With the title shown the message gets the title top margin, otherwise the default one;
        // the bottom margin is always the default.
        val topMargin = if (visible) R.dimen.supportchat_title_margin else R.dimen.supportchat_default_margin
        val bottomMargin = R.dimen.supportchat_default_margin

        binding.supportchatTextViewMessage.setVerticalMarginsRes(topMargin, bottomMargin)
    }

    override fun bind(viewBinding: SupportChatMessageBinding, position: Int) {
        binding = viewBinding

        // Only data containing the literal <html> tag is rendered as HTML with a link movement
        // method; null or other data goes through setClickableLinks.
        if (null != message.data && message.data.contains("<html>")) {
            viewBinding.supportchatTextViewMessage.movementMethod = LinkMovementMethod.getInstance()
            viewBinding.supportchatTextViewMessage.text = Html.fromHtml(message.data)
        } else {
            viewBinding.supportchatTextViewMessage.setClickableLinks(message.data)
        }
        // The time view is hidden when the formatted timestamp is blank.
        viewBinding.supportchatTextViewTime.isVisible = message.formattedTimestamp.isNotBlank()
        viewBinding.supportchatTextViewTime.text = message.formattedTimestamp
        viewBinding.supportchatTextViewNameSupport.text = getSenderName(viewBinding.root.context)

        updateTitleVisibility(showTitle)
    }

    override fun createBinding(view: View): SupportChatMessageBinding {
        return SupportChatMessageBinding.bind(view)
    }

    override fun getLayoutId(): Int {
        return R.layout.support_chat_message
    }
}
