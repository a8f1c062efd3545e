/*
 * Renders a chat message's option-list widget either as a list of tappable rows or, once the
 * widget carries a response, as one text block for the chosen option. bind stores the message,
 * sets margins, parses the widget JSON into widgetOptions and picks one of the two modes. The row
 * builders and the click handler read widgetOptions and item from the latest bind, so bind must
 * run before any option is shown or tapped. A tap builds a request from the message's fields and
 * passes it, with the full option list, to the listener given through setListener.
 */
package com.rennenia.chat.items

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.chat.dao.WidgetOptionsListWithButton
import com.rennenia.chat.dao.WidgetOptionsListWithButtonValues
import com.rennenia.chat.dao.WidgetResponse
import unnamed.AppPreferences
import unnamed.ChatItemListener
import unnamed.ChatMessage
import unnamed.DimenRes
import unnamed.ChatOption
import unnamed.OptionItemBinding
import unnamed.OptionList
import unnamed.OptionListBinding
import unnamed.SupportOptionRequest
import unnamed.isNotNullOrEmpty
import unnamed.loadImage

class OptionListWithDescriptionItemChat(
    private val context: Context,
    private val prefsManager: AppPreferences
) : GenericItemView<ChatMessage> {

    private val binding: OptionListBinding by lazy {
        OptionListBinding.inflate(LayoutInflater.from(context))
    }

    private var item: ChatMessage? = null
    private var listener: ChatItemListener? = null

    private var widgetOptions: WidgetOptionsListWithButton? = null

    private fun applyMargins() {
        // A new params object is built on every bind, and the vertical margin is used for both top
        // and bottom.
        binding.root.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            context.resources.run {
                setMargins(
                    getDimensionPixelSize(DimenRes.marginStart),
                    getDimensionPixelSize(DimenRes.marginVertical),
                    getDimensionPixelSize(DimenRes.marginEnd),
                    getDimensionPixelSize(DimenRes.marginVertical)
                )
            }
        }
    }

    override fun bind(item: ChatMessage) {
        this.item = item
        applyMargins()

        // widgetOptions is replaced on every bind, with null too when the message has no widget,
        // so rows and click payloads never carry options from a previously bound message.
        val parsedWidget = parseOptions(item)
        widgetOptions = parsedWidget

        val widgetResponse: WidgetResponse? = parsedWidget?.widgetResponse

        // Only the first id in the response is shown; with an empty ids list an empty string is
        // looked up instead.
        if (parsedWidget != null && widgetResponse != null) {
            val selectedOptionId = widgetResponse.ids.firstOrNull().orEmpty()
            showSelectedOption(selectedOptionId)
        } else {
            showOptions()
        }
    }

    override fun getView(): View = binding.root

    override fun getData(): ChatMessage? = item

    fun setListener(listener: ChatItemListener) {
        this.listener = listener
    }

    override fun setSelected(selected: Boolean) {
        // no-op
    }

    private fun parseOptions(item: ChatMessage): WidgetOptionsListWithButton? {
        // Round-trips the widget's "chatOptionsListWithButton" entry through Gson, serializing it
        // back to JSON and parsing it as WidgetOptionsListWithButton; the result is null when
        // getWidget() returns null.
        return item.getWidget()?.let { widget ->
            val jsonElement = widget.getValue("chatOptionsListWithButton")

            Gson().fromJson(
                Gson().toJson(jsonElement),
                WidgetOptionsListWithButton::class.java
            )
        }
    }

    private fun showOptions() = binding.apply {
        linearLayoutOptions.visibility = View.VISIBLE
        constraintTextContainer.visibility = View.GONE
        // The same binding is reused across binds, so without clearing, rows from earlier messages
        // would pile up under the new ones.
        linearLayoutOptions.removeAllViews()
        addOptionViews()
    }

    private fun showSelectedOption(optionId: String) = binding.apply {
        linearLayoutOptions.visibility = View.GONE
        constraintTextContainer.visibility = View.VISIBLE

        // Options are matched by id; when none matches, buildOptionText gets null and the title
        // becomes an empty string.
        val selectedOption: WidgetOptionsListWithButtonValues? =
            widgetOptions?.values?.firstOrNull { it.id == optionId }

        textViewSelectedTitle.text = buildOptionText(selectedOption)
        textViewSelectedMessage.text = item?.date
    }

    private fun addOptionViews() {
        widgetOptions?.values?.forEach { option ->
            val optionBinding = createOptionView(option)
            binding.linearLayoutOptions.addView(optionBinding.root)
        }
    }

    private fun createOptionView(option: WidgetOptionsListWithButtonValues): OptionItemBinding {
        // Each option gets its own inflated row, and its click listener captures that option's id.
        val optionBinding = OptionItemBinding.inflate(LayoutInflater.from(context))

        optionBinding.chatOptionTitle.text = option.title.trim()
        optionBinding.chatOptionDescription.text = option.description?.trim()
        // The description view is hidden when the text is null or empty, so an absent description
        // takes no space.
        optionBinding.chatOptionDescription.visibility =
            if (option.description.isNotNullOrEmpty()) View.VISIBLE else View.GONE

        optionBinding.chatOptionIcon.loadImage(prefsManager, option.icon)

        optionBinding.root.setOnClickListener {
            notifyOptionSelected(option.id)
        }

        return optionBinding
    }

    /**
     * For title " Card " and description " Pay now " this gives "Card\nPay now"; with no
     * description it gives "Card", and with a null item it gives "".
     */
    private fun buildOptionText(item: WidgetOptionsListWithButtonValues?): String {
        return when {
            item?.description?.isNotNullOrEmpty() == true ->
                item.title.trim() + "\n" + item.description.trim()

            else ->
                item?.title?.trim().orEmpty()
        }
    }

    /**
     * Message fields that are null are sent as empty strings, the response wraps only the tapped
     * id, and the second argument lists every option as id and title pairs, or an empty list when
     * widgetOptions is null.
     */
    private fun notifyOptionSelected(selectedOptionId: String) {
        listener?.onSupportOptionsSelected(
            SupportOptionRequest(
                messageId = item?.getMessageId() ?: "",
                chatType = item?.getChatType() ?: "",
                widgetResponse = OptionList(listOf(selectedOptionId)),
                key = item?.getKey() ?: "",
                widgetId = SELECT_OPTION,
                orderId = item?.getOrderId() ?: "",
                chatId = item?.getChatId() ?: ""
            ),
            widgetOptions?.values?.map { ChatOption(it.id, it.title) }.orEmpty()
        )
    }

    private companion object {
        /**
         * The same key parseOptions reads the widget under is sent back as the widgetId of a
         * selection.
         */
        const val SELECT_OPTION = "chatOptionsListWithButton"
    }
}
