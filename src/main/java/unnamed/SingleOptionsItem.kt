/*
 * Renders a chat widget offering one choice from a list. Before an answer exists, each option
 * becomes a clickable row that reports the picked id through sendResponse. Once the widget holds a
 * response, the rows give way to the chosen option's text and the message timestamp. bind picks
 * between these two states on every call.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import com.rennenia.chat.dao.WidgetSimpleOptionsListValues
import com.valvavan.shopper.R

class SingleOptionsItem(
    private val message: MessageResponse,
    private val data: ChatWidgetSimpleOptionList,
    private val sendResponse: (ChatOptionEvent) -> Unit
) : MessageHolder<ChatSingleOptionsBinding>(message) {

    private var binding: ChatSingleOptionsBinding? = null

    override fun getLayoutId(): Int =
        R.layout.chat_single_options

    override fun createBinding(view: View): ChatSingleOptionsBinding {
        return ChatSingleOptionsBinding.bind(view)
    }

    override fun bind(viewBinding: ChatSingleOptionsBinding, position: Int) {
        binding = viewBinding
        // The first key of the stored response is taken as the chosen option id; a response with
        // no keys is looked up with an empty id instead.
        data.getWidgetResponse()?.let { response ->
            binding?.let {
                showResponse(it, response.keys?.firstOrNull() ?: "")
            }
        } ?: run {
            binding?.let { setupWidget(it) }
        }
    }

    private fun setupWidget(binding: ChatSingleOptionsBinding) {
        // Clears rows left by an earlier bind so options are not added twice when the holder is
        // bound again.
        binding.supportchatSingleOptionsContainer.removeAllViews()

        data.getValues()?.forEach {
            val optionBinding = SimpleOptionBinding.inflate(
                LayoutInflater.from(binding.root.context)
            )

            bindOption(optionBinding, it)
            binding.supportchatSingleOptionsContainer.addView(optionBinding.root)
        }

        binding.supportchatSingleOptionsContainer.visible()
        binding.supportchatSingleOptionsResponse.gone()

        updateRootVisibility(binding)
    }

    private fun showResponse(binding: ChatSingleOptionsBinding, value: String) {
        // When no option id matches the stored value, the option container stays visible and the
        // response view stays hidden.
        data.getValues()?.find { it.id == value }?.let { selectedOption ->
            binding.supportchatSingleOptionsContainer.gone()
            binding.tvResponseOption.text = selectedOption.value
            binding.tvResponseTimeStamp.text = message.formattedTimestamp
            binding.supportchatSingleOptionsResponse.visible()
        } ?: run {
            binding.supportchatSingleOptionsContainer.visible()
            binding.supportchatSingleOptionsResponse.gone()
        }
    }

    private fun bindOption(binding: SimpleOptionBinding, option: WidgetSimpleOptionsListValues) {
        binding.title.text = option.value

        // Rows get a click listener only while there is no response, so an answered widget cannot
        // send a second choice.
        if (data.getWidgetResponse() == null) {
            binding.container.setOnClickListener {
                onOptionSelected(option)
            }
        }
    }

    private fun onOptionSelected(option: WidgetSimpleOptionsListValues) {
        sendResponse(
            ChatOptionEvent(
                orderId = message.orderId,
                messageId = message.messageId,
                widgetName = message.widgetName,
                payload = OptionPayload(listOf(option.id))
            )
        )
    }

    private fun updateRootVisibility(binding: ChatSingleOptionsBinding) {
        // A disabled message or widget disables the root only while unanswered; comparing to true
        // and false means null counts as enabled.
        if (message.disableWidget == true || data.isEnabled() == false) {
            if (data.getWidgetResponse() == null) {
                binding.root.disableView()
            }
        }
    }
}
