/*
 * Renders a chat message's chip-list widget either as tappable text chips or, once it has been
 * answered, as a single card showing the chosen option. bind stores the message, parses the widget
 * from the message's widget map, and picks one of those two views by whether the widget already
 * carries a response. Tapping a chip disables every chip and sends the tapped chip's id through
 * the listener. setListener must therefore be called before any tap can happen.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.widget.TextViewCompat
import com.google.gson.Gson
import com.valvavan.base.extensions.setMargins
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.chat.dao.ChipOption
import com.rennenia.chat.dao.SimpleChipsListWidget

class ChipsListItemView(
    private val context: Context,
    private val chatType: String
) : GenericItemView<ChatMessage> {


    /**
     * Inflated once with no parent; the same views are reused on every bind call.
     */
    private val binding: ChatChipsBinding =
        ChatChipsBinding.inflate(LayoutInflater.from(context), null, false)

    /**
     * lateinit, so a chip tap before setListener throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: ChatItemListener
    /**
     * Reparsed on every bind; it stays null when the message has no widget map, and then no chips
     * are added.
     */
    private var chipsWidget: SimpleChipsListWidget? = null
    private lateinit var chatMessage: ChatMessage

    override fun bind(item: ChatMessage) {
        chatMessage = item
        chipsWidget = parseChipsWidget()

        setContainerLayoutParams()
        val response = chipsWidget?.widgetResponse
        if (response != null) {
            // first() throws on an empty id list; when several ids are present, only the first one
            // is shown.
            showSelectedChip(binding, response.ids.first())
        } else {
            renderChips(binding)
        }
    }

    private fun setContainerLayoutParams() {
        binding.chatChipsContainer.layoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
    }

    private fun renderChips(binding: ChatChipsBinding) {
        // Clears the chips from an earlier bind so that options are not appended twice.
        binding.chatSingleChipsContainer.removeAllViews()

        chipsWidget?.values?.forEach { option ->
            addChip(binding.root.context, option)
        }

        binding.chatSingleChipsContainer.visibility = View.VISIBLE
        binding.chatSelectedChip.visibility = View.GONE
        disableChipsIfNeeded(binding)
    }

    private fun addChip(context: Context, option: ChipOption) {
        binding.chatSingleChipsContainer.addView(createChipView(context, option))
    }

    private fun createChipView(context: Context, option: ChipOption): View {
        return TextView(context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            TextViewCompat.setTextAppearance(this, R.style.TextAppearance)
            text = option.value
            tag = option.id
            background = ContextCompat.getDrawable(context, R.drawable.chip_background)

            val padding = context.resources.getDimensionPixelSize(
                R.dimen.spacing_small
            )
            setPadding(padding, padding, padding, padding)

            setMargins(0, context.resources.getDimensionPixelSize(
                R.dimen.spacing_xxsmall
            ), 0, 0)

            // Answered widgets get no click handler, so their chips cannot send again.
            if (chipsWidget?.widgetResponse == null) {
                setOnClickListener(createClickListener())
            }
        }
    }

    private fun createClickListener(): View.OnClickListener {
        return View.OnClickListener { onChipClicked(it) }
    }

    private fun onChipClicked(view: View) {
        // Disabling every chip before sending stops a second tap from sending another selection.
        binding.chatSingleChipsContainer
            .children
            .forEach { child -> child.isEnabled = false }

        // The tag holds the option id that createChipView stored.
        val selectedChipId = view.tag.toString()
        sendChipSelection(selectedChipId)
    }

    private fun disableChipsIfNeeded(binding: ChatChipsBinding) {
        // Runs only when isEnabled is explicitly false; a null value leaves the chips enabled.
        chipsWidget?.isEnabled?.takeIf { !it }?.apply {
            if (chipsWidget?.widgetResponse == null) {
                binding.chatSingleChipsContainer
                    .children
                    .forEach { child -> child.isEnabled = false }
            }
        }
    }

    private fun parseChipsWidget(): SimpleChipsListWidget? {
        return (chatMessage.getWidget()?.let { map ->
            val widget = map.getValue("chatSimpleChipsList")
            Gson().fromJson(Gson().toJson(widget), SimpleChipsListWidget::class.java)
        })
    }

    private fun sendChipSelection(selectedId: String) {
        // orEmpty sends empty strings for a missing key or order id; widgetResponse wraps the
        // single selected id in a list.
        listener.send(
            request = SupportOptionRequest(
                messageId = chatMessage.getMessageId(),
                chatType = chatType,
                widgetResponse = OptionList(listOf(selectedId)),
                key = chatMessage.getKey().orEmpty(),
                widgetId = "chatSimpleChipsList",
                orderId = chatMessage.getOrderId().orEmpty(),
                chatId = chatMessage.getChatId()
            )
        )
    }


    private fun showSelectedChip(
        binding: ChatChipsBinding, selectedId: String
    ) {
        // If no option has the id, nothing changes and the views keep whatever visibility they had
        // before.
        val option = chipsWidget?.values?.firstOrNull { it.id == selectedId }
        if (option != null) {
            binding.chatSingleChipsContainer.visibility = View.GONE
            binding.chatSelectedChip.visibility = View.VISIBLE
            // The title line shows the message date.
            binding.textViewChipTitle.text = chatMessage.date
            binding.textViewChipValue.text = option.value.orEmpty()
            ChatBindings.setMessageIcon(binding.imageViewIcon, chatMessage)
        }
    }

    override fun setSelected(selected: Boolean) {}

    fun setListener(listener: ChatItemListener) {
        this.listener = listener
    }

    override fun getView(): View = binding.root

    override fun getData(): ChatMessage = chatMessage
}
