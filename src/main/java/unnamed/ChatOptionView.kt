/*
 * Renders one chat message that carries a choice widget. If the message's widget payload already
 * holds a response, it shows the chosen option's name as text. Otherwise it builds a radio list of
 * options with a submit button. bind must run before anything else, because it sets the lateinit
 * fields that every other path reads. setListener must be called before the submit button can be
 * clicked. Radio button ids equal option indices, so a checked change maps straight back into
 * itemChatModel.options. Submitting sends a SupportOptionRequest holding the chosen option id.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.gson.Gson
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.chat.dao.WidgetOptionsListWithButton
import com.rennenia.chat.dao.WidgetResponse
import com.rennenia.chat.dao.WidgetSimpleOptionsListWithButton

class ChatOptionView(private val context: Context, private val chatType: String) : GenericItemView<ChatItemModel> {

    private lateinit var chatMessage: ChatMessage
    private lateinit var itemChatModel: ChatItemModel
    private lateinit var widgetKey: String
    private lateinit var listener: ChatItemListener
    /**
     * Inflated once per instance with no parent, so every bind updates and getView returns the
     * same root.
     */
    private val binding = ChatItemBinding.inflate(LayoutInflater.from(context), null, false)
    /**
     * Created once and reused across binds; renderOptions re-adds it each time, and the click
     * handler reads selectedOption only when the click happens.
     */
    private val submitButton = Button(ContextThemeWrapper(context, R.style.ChatButton)).apply {
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMargins(0, resources.getDimensionPixelSize(R.dimen.dimen_8), 0, 0)
        }
        ResourcesCompat.getFont(context, R.font.light)?.let { setTypeface(it, Typeface.BOLD) }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.dimen_14).toFloat())
        setBackgroundResource(R.drawable.rect_e5edf6_red)
        setOnClickListener(::handleContinueClick)
    }
    /**
     * Stays null until restored from checkedIndex or set by a radio check, and handleContinueClick
     * does nothing while it is null.
     */
    private var selectedOption: ChatOption? = null

    override fun getView(): View =
        with(binding) {
            root
        }

    override fun getData(): ChatItemModel =
        itemChatModel

    override fun bind(item: ChatItemModel) {
        itemChatModel = item
        chatMessage = item.chatMessage
        widgetKey = item.widgetKey

        ChatBindings.setMessageText(binding.textViewTime, chatMessage)

        // A non-null response means the widget was already answered. showTextMessage yields Unit,
        // which is non-null, so run only executes when parsing returns null.
        parseWidgetResponse()?.let {
            showTextMessage(binding)
        } ?: run {
            showOptionsView(binding)
        }
        // Replaces ibAvatar's layout params on every bind, with 16 horizontal margins and
        // item_vertical_margin above and below.
        updateLayoutParams()
    }

    override fun setSelected(selected: Boolean) {
    }

    private fun showOptionsView(binding: ChatItemBinding) = with(binding) {
        // The options container uses the same shape tinted clr_ffffff here and clr_262626 in the
        // answered text mode.
        linearLayoutOptions.background = context.getDrawable(R.drawable.rect_corner_ffffff)?.also { drawable ->
            drawable.tintDrawableWithResColor(context, R.color.clr_ffffff)
        }
        renderOptions()
        constraintTextContainer.visibility = View.GONE
        linearLayoutOptions.visibility = View.VISIBLE
    }

    private fun showTextMessage(binding: ChatItemBinding) = with(binding) {
        linearLayoutOptions.background = context.getDrawable(R.drawable.rect_corner_ffffff)?.also { drawable ->
            drawable.tintDrawableWithResColor(context, R.color.clr_262626)
        }
        // The answered state shows only the name of the option matching the response; the radio
        // list is hidden.
        tvSelectedOption.text = findSelectedOptionText(itemChatModel.options)
        linearLayoutOptions.visibility = View.GONE
        constraintTextContainer.visibility = View.VISIBLE
    }

    fun setListener(listener: ChatItemListener) {
        this.listener = listener
    }

    /**
     * Reparses the widget once per option and compares each id with the first id of the response.
     * It returns null when the response is null or no option matches.
     */
    private fun findSelectedOptionText(values: List<ChatOption>): String? {
        values.forEach { value ->
            if (value.id == parseWidgetResponse()?.ids?.first()) {
                return value.name
            }
        }
        return null
    }

    /**
     * Reads the widget entry stored under the same key as widgetKey. It serialises that untyped
     * value to JSON and parses it back to convert it into the typed wrapper, then returns the
     * wrapper's widgetResponse. Any other widgetKey yields null, so the message renders as an
     * unanswered options list.
     */
    private fun parseWidgetResponse(): WidgetResponse? {
        return when (widgetKey) {
            "chatOptionsListWithButton" -> {
                chatMessage.getWidget()?.getValue("chatOptionsListWithButton")?.let { chatOptionsListWithButton ->
                    Gson().fromJson(Gson().toJson(chatOptionsListWithButton), WidgetOptionsListWithButton::class.java).widgetResponse
                }
            }
            "chatSimpleOptionsList" -> {
                chatMessage.getWidget()?.getValue("chatSimpleOptionsList")?.let { chatSimpleOptionsList ->
                    Gson().fromJson(Gson().toJson(chatSimpleOptionsList), WidgetSimpleOptionsListWithButton::class.java).widgetResponse
                }
            }
            else -> null
        }
    }

    private fun renderOptions() {
        with(binding) {
            // Clears the previous bind's radio group and detaches the reused submitButton; adding
            // a view that still has a parent would throw.
            linearLayoutOptions.removeAllViews()
            val radioGroup = RadioGroup(context)
            itemChatModel.options.forEachIndexed { index, option ->
                radioGroup.addView(createRadioButton(index, option, itemChatModel.checkedIndex))
                // Dividers go only between options. For example, 3 options give 5 children:
                // option, divider, option, divider, option.
                if (index != itemChatModel.options.size - 1) radioGroup.addView(createDivider())
            }
            // The listener is attached after the buttons are added, so restoring a pre-checked
            // button does not trigger handleOptionChecked.
            radioGroup.setOnCheckedChangeListener { group, checkedId -> handleOptionChecked(group, checkedId) }
            submitButton.text = itemChatModel.buttonText
            submitButton.setTextColor(ContextCompat.getColor(submitButton.context, R.color.clr_e5edf6))
            // The button starts disabled with clr_e5edf6 text and is enabled only by a restored
            // selection or a new check.
            submitButton.isEnabled = false
            // getOrNull ignores an out-of-range index. A checkedIndex of 5 with 3 options gives
            // null, and the button stays disabled.
            selectedOption = itemChatModel.checkedIndex?.let { itemChatModel.options.getOrNull(it) }
            selectedOption?.let { submitButton.enableSubmitButton() }
            // Positions 0 and 1 place the radio group above the submit button.
            linearLayoutOptions.addView(radioGroup, 0)
            linearLayoutOptions.addView(submitButton, 1)
        }
    }

    private fun handleOptionChecked(group: RadioGroup, checkedId: Int) {
        submitButton.enableSubmitButton()
        // checkedId is used directly as a list index because createRadioButton sets each button's
        // id to its option index.
        selectedOption = itemChatModel.options[checkedId]
        itemChatModel.markChecked(checkedId)
    }

    private fun handleContinueClick(view: View) {
        selectedOption?.let { option ->
            if (option.id.endsWith("_continue", true)) {
                listener.onSupportOptionsSelected(buildChatWidgetRequest(option.id, true), itemChatModel.options)
                listener.onChatFinished()
            } else {
                listener.onSupportOptionsSelected(buildChatWidgetRequest(option.id), itemChatModel.options)
            }
        }
    }

    /**
     * hasIdContinueKey defaults to null and is passed through unchanged as closeChat. Null key and
     * order id become empty strings.
     */
    private fun buildChatWidgetRequest(optionId: String, hasIdContinueKey: Boolean? = null): SupportOptionRequest {
        return SupportOptionRequest(
            messageId = chatMessage.getMessageId(),
            chatType = chatType,
            widgetResponse = OptionList(listOf(optionId)),
            key = chatMessage.getKey().orEmpty(),
            widgetId = widgetKey,
            orderId = chatMessage.getOrderId().orEmpty(),
            chatId = chatMessage.getChatId(),
            closeChat = hasIdContinueKey
        )
    }

    /**
     * Setting id = index is what links the RadioGroup's checked id back to the options list. The
     * button is checked only when its index equals the saved index; a null index leaves every
     * button unchecked.
     */
    private fun createRadioButton(index: Int, option: ChatOption, checked: Int?): AppCompatRadioButton {
        return AppCompatRadioButton(ContextThemeWrapper(context, R.style.ChatRadioButton), null, 0).apply {
            text = option.name
            id = index
            isChecked = index == checked
            styleRadioButton(this)
            applyButtonPadding(this)
            setTextColor(ContextCompat.getColor(context, R.color.clr_262626))
        }
    }

    private fun styleRadioButton(button: AppCompatRadioButton) {
        button.layoutParams = RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        button.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        // Layout direction is forced to RTL whatever the device locale.
        button.layoutDirection = View.LAYOUT_DIRECTION_RTL
    }

    private fun applyButtonPadding(button: AppCompatRadioButton) {
        val topPadding = context.resources.getDimensionPixelSize(R.dimen.dimen_16)
        val bottomPadding = context.resources.getDimensionPixelSize(R.dimen.dimen_16)
        val startPadding = context.resources.getDimensionPixelSize(R.dimen.dimen_24)
        val endPadding = context.resources.getDimensionPixelSize(R.dimen.dimen_16)
        button.compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.radio_drawable_padding)
        // setPadding takes absolute left, top, right, bottom, so the dimen_24 value always lands
        // on the left edge.
        button.setPadding(startPadding, topPadding, endPadding, bottomPadding)
    }

    private fun createDivider(): View {
        return View(context).apply {
            setBackgroundColor(ContextCompat.getColor(context, R.color.clr_e5edf6))
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.dimen_1))
        }
    }

    /**
     * Reverses the disabled state set in renderOptions, switching the text colour to clr_ffffff.
     */
    private fun Button.enableSubmitButton() {
        setTextColor(ContextCompat.getColor(context, R.color.clr_ffffff))
        isEnabled = true
    }

    private fun updateLayoutParams() = with(binding) {
        ibAvatar.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMargins(
                context.resources.getDimensionPixelSize(R.dimen.dimen_16),
                context.resources.getDimensionPixelSize(R.dimen.item_vertical_margin),
                context.resources.getDimensionPixelSize(R.dimen.dimen_16),
                context.resources.getDimensionPixelSize(R.dimen.item_vertical_margin)
            )
        }
    }
}
