/*
 * Renders one chat message: bind fills the text, icon and date through a binding inflated at
 * construction. refreshTextColor colours the text by sender. The bubble and name views are handed
 * to the base class through the two getters.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

class ChatMessageView(context: Context, profileManager: UserInfo) : BaseItemView(context, profileManager) {

    /**
     * The binding is inflated with attachToParent true, so the layout's views become children of
     * this view.
     */
    private val binding: ChatMessageBinding = ChatMessageBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun bind(item: ChatMessage) {
        super.bind(item)

        // Manejar la  envio de los links
        ChatBindings.setLinkText(binding.textViewMessage, item.getType(), item.getMessage())
        ChatBindings.setMessageIcon(binding.imageViewIcon, item)
        binding.textViewDate.text = item.date
        binding.imageViewIcon.isVisible = shouldShowIcon()
    }

    override fun refreshTextColor() {
        super.refreshTextColor()

        // Se pinta el texto dependiendo del emisor
        if (chatMessage.getSenderId() == profileManager.id.toString()) {
            // The ids are compared as strings: the profile id is converted with toString, so its
            // string form must match the sender id exactly for the text to be white.
            binding.textViewMessage.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            binding.textViewMessage.setTextColor(ContextCompat.getColor(context, R.color.black))
        }
    }

    override fun getContainer(): View = binding.layoutTextContainer

    override fun getFieldNameContainer(): TextView = binding.textViewName
}
