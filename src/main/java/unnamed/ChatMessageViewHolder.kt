/*
 * Shows one MessageResponse in the chat_message layout, binding from the inflated view and putting
 * its data in the message text view and its formatted timestamp in the date view.
 */
package unnamed

import android.view.View

class ChatMessageViewHolder(message: MessageResponse) : MessageHolder<ChatMessageBinding>(message) {

    private val message = message

    override fun getLayoutId(): Int = com.valvavan.shopper.R.layout.chat_message

    override fun createBinding(view: View): ChatMessageBinding = ChatMessageBinding.bind(view)

    override fun bind(viewBinding: ChatMessageBinding, position: Int) {
        viewBinding.textViewMessage.text = message.data
        viewBinding.textViewDate.text = message.formattedTimestamp
    }
}
