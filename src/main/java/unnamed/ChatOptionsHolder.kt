/*
 * Shows a chat message's option widget in one of two modes, chosen in bind by whether data.payload
 * is set. Without a payload, configureOptions fills a container with one view per option, simple
 * or bubble depending on data.type, and each click goes to onOptionSelected. With a payload,
 * bindTextOption shows only the chosen option as text. The binding field, set first in bind, is
 * the one selectOption and applyContainerMargins act on. Both modes end by applying container
 * margins.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl

class ChatOptionsHolder(
    message: MessageResponse,
    private val data: ChatData,
    private val onOptionSelected: (ChatOptionEvent) -> Unit,
    private val prefsManager: AppPreferences
) : MessageHolder<ChatOptionBinding>(message) {

    /**
     * Null until the first bind; selectOption and applyContainerMargins skip their view work while
     * it is null.
     */
    private var binding: ChatOptionBinding? = null
    private val chatMessage = message

    /**
     * The tag holds the option id; the description and icon views are hidden when their value is
     * null or empty.
     */
    private fun bindBubbleOption(bubbleBinding: BubbleOptionBinding, option: ChatWidgetOptionsListWithButtonValues) {
        bubbleBinding.root.tag = option.id
        bubbleBinding.title.text = option.title
        bubbleBinding.rdsChatUserBubbleTipificationDescription.text = option.description

        bubbleBinding.rdsChatUserBubbleTipificationDescription.setVisibility(if (option.description.isNotNullOrEmpty()) View.VISIBLE else View.GONE)
        bubbleBinding.rdsChatUserBubbleTipificationIcon.setVisibility(if (option.icon.isNotNullOrEmpty()) View.VISIBLE else View.GONE)

        loadOptionIcon(bubbleBinding, option)

        // Options are clickable only while no option has been chosen yet.
        if (data.payload == null) {
            bubbleBinding.root.setOnClickListener {
                selectOption(option)
            }
        }
    }

    /**
     * Simple options show only a title on the option background, with the option id as the tag.
     */
    private fun bindSimpleOption(simpleBinding: SimpleOptionBinding, option: ChatWidgetOptionsListWithButtonValues) {
        simpleBinding.title.text = option.title
        simpleBinding.root.tag = option.id
        simpleBinding.container.background = ContextCompat.getDrawable(simpleBinding.root.context, ChatDrawables.optionBackground)

        if (data.payload == null) {
            simpleBinding.root.setOnClickListener {
                selectOption(option)
            }
        }
    }

    /**
     * Disables the root when disableWidget is true or isCollapsed is false, but only while nothing
     * has been chosen; a null flag triggers neither case.
     */
    private fun updateRootVisibility(viewBinding: ChatOptionBinding) {
        if (chatMessage.disableWidget == true || data.isCollapsed == false) {
            if (data.payload == null) {
                viewBinding.root.disableView()
            }
        }
    }

    /**
     * Returns before setting the title, description or timestamp if options are null or no option
     * has selectedId.
     */
    private fun bindTextOption(viewBinding: ChatOptionBinding, selectedId: String) {
        viewBinding.supportchatOptionListSimpleContainer.setVisibility(View.GONE)
        viewBinding.constraintTextContainer.setVisibility(View.VISIBLE)

        val options = data.options ?: return
        val option = options.find { it.id == selectedId } ?: return

        viewBinding.titleView.text = option.title
        viewBinding.textViewDescription.text = option.description
        viewBinding.textViewDescription.setVisibility(if (option.description.isNotNullOrEmpty()) View.VISIBLE else View.GONE)

        // Only the with-description case changes the title style.
        if (option.description.isNotNullOrEmpty()) {
            viewBinding.titleView.setTextAppearance(viewBinding.root.context, ChatTextStyles.optionTitleWithDescription)
        }

        viewBinding.timestampView.text = chatMessage.formattedTimestamp
    }

    private fun configureOptions(viewBinding: ChatOptionBinding) {
        viewBinding.supportchatOptionListSimpleContainer.setVisibility(View.VISIBLE)
        viewBinding.constraintTextContainer.setVisibility(View.GONE)
        // Clears views from an earlier bind so a reused row does not repeat options.
        viewBinding.supportchatOptionListSimpleContainer.removeAllViews()

        data.options?.forEach { option ->
            val layout = if (data.type == "simple") {
                val simpleBinding = SimpleOptionBinding.inflate(LayoutInflater.from(viewBinding.root.context))
                bindSimpleOption(simpleBinding, option)
                simpleBinding.root
            } else {
                val bubbleBinding = BubbleOptionBinding.inflate(LayoutInflater.from(viewBinding.root.context))
                bindBubbleOption(bubbleBinding, option)
                bubbleBinding.root
            }
            viewBinding.supportchatOptionListSimpleContainer.addView(layout)
        }

        updateRootVisibility(viewBinding)
    }

    /**
     * Sets match-parent width and wrap-content height, with one horizontal margin on both sides
     * and one vertical margin above and below, converted to pixels.
     */
    private fun applyContainerMargins() {
        val context = binding?.root?.context ?: return
        val container = binding?.containerView ?: return
        val marginParams = ViewGroup.MarginLayoutParams(-1, -2)
        val margin = Dimens.optionHorizontalMargin
        val verticalMargin = Dimens.optionVerticalMargin

        marginParams.setMargins(
            context.resources.getDimensionPixelSize(margin),
            context.resources.getDimensionPixelSize(verticalMargin),
            context.resources.getDimensionPixelSize(margin),
            context.resources.getDimensionPixelSize(verticalMargin)
        )
        container.layoutParams = marginParams
    }

    /**
     * Runs only for a non-empty icon value, loading it as a bitmap with a placeholder.
     */
    private fun loadOptionIcon(bubbleBinding: BubbleOptionBinding, option: ChatWidgetOptionsListWithButtonValues) {
        if (option.icon.isNotNullOrEmpty()) {
            // The icon endpoint requires the user's bearer token.
            val token = prefsManager.getString(PreferenceKeys.authToken)
            val headers = com.bumptech.glide.load.model.LazyHeaders.Builder()
                .addHeader("Authorization", "Bearer $token")
                .build()

            val imageUrl = GlideUrl(option.icon, headers)

            Glide.with(bubbleBinding.root.context)
                .asBitmap()
                .load(imageUrl)
                .placeholder(ImageOptions.iconPlaceholder)
                .into(bubbleBinding.rdsChatUserBubbleTipificationIcon)
        }
    }

    /**
     * Disables each option view, then reports the choice with the message's order, message and
     * widget ids and a payload holding the option id, or an empty string if the id is null.
     */
    private fun selectOption(option: ChatWidgetOptionsListWithButtonValues) {
        val children = binding?.supportchatOptionListSimpleContainer?.children
        if (children != null) {
            for (view in children) {
                view.isEnabled = false
            }
        }

        onOptionSelected(
            ChatOptionEvent(
                orderId = chatMessage.orderId,
                messageId = chatMessage.messageId,
                widgetName = chatMessage.widgetName,
                payload = OptionPayload(listOf(option.id ?: ""))
            )
        )
    }

    /**
     * With a payload, the chosen option is its first key, falling back to an empty id when there
     * are no keys.
     */
    override fun bind(viewBinding: ChatOptionBinding, position: Int) {
        binding = viewBinding
        data.payload?.let { payload ->
            binding?.apply {
                bindTextOption(this, payload.keys?.firstOrNull() ?: "")
            } ?: return@let
            applyContainerMargins()
        } ?: run {
            binding?.let { configureOptions(it) }
            applyContainerMargins()
        }
    }

    override fun createBinding(view: View): ChatOptionBinding {
        return ChatOptionBinding.bind(view)
    }

    override fun getLayoutId(): Int {
        return ChatLayouts.chatOptionList
    }
}
