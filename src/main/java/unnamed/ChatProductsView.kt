/*
 * Renders a chat message's product-list widget as single-choice rows and reports the chosen
 * product through a listener. bind stores the message and parses its "chatProductsList" widget
 * entry with Gson. If the widget already has a response, it shows only that product; otherwise it
 * shows the selectable list, collapsed to PRODUCT_LIST_COUNT rows with a see-more toggle.
 * radioButtons is refilled together with the rows in renderProducts, so selection and sendResponse
 * only see rendered rows. sendResponse reads chatMessage and productList, so bind must run before
 * any click.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.Gson
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.chat.dao.ItemWidgetProduct
import com.rennenia.chat.dao.WidgetProductList

class ChatProductsView(
    private val context: Context,
    private val prefsManager: AppPreferences
) : GenericItemView<ChatMessage> {

    /**
     * Inflated once with no parent; getView returns its root and every bind reuses it.
     */
    private val binding = ProductListBinding.inflate(
        LayoutInflater.from(context), null, false
    )

    /**
     * Stays null until setListener is called; sendResponse then reports nothing.
     */
    private var listener: ChatItemListener? = null
    /**
     * Radio buttons of the rendered rows in display order, used for mutual exclusion and for
     * reading the selection.
     */
    private val radioButtons = mutableListOf<RadioButton>()
    /**
     * getData and sendResponse throw if called before bind.
     */
    private lateinit var chatMessage: ChatMessage
    /**
     * Null when the message carries no widget, in which case no rows and no see-more toggle
     * appear.
     */
    private var productList: WidgetProductList? = null

    override fun bind(item: ChatMessage) {
        chatMessage = item
        productList = parseProductList()

        // A widget that already has a response only shows the chosen product
        if (productList?.widgetResponse != null) {
            binding.showWidgetResponse()
        } else {
            // bind can run again on this same view, so each visibility is set explicitly for the
            // selectable state.
            binding.buttonSendResponse.visibility = View.VISIBLE
            binding.linearLayoutProducts.visibility = View.VISIBLE
            binding.frameLayoutContainerResponse.visibility = View.GONE
            setupContainerBackground()
            setupSendButton()
            // Starts collapsed: with 5 products only the first 3 rows are built.
            renderProducts(PRODUCT_LIST_COUNT)
            binding.setupViewMoreButton()
        }

        applyContainerMargins()
    }

    // Builds a selectable row for a product
    private fun buildProductItemView(item: ItemWidgetProduct): ConstraintLayout {
        val itemBinding = ChatProductItemBinding.inflate(
            LayoutInflater.from(context), null, false
        )

        // The product id in the tag is what the check listener compares and what sendResponse
        // sends.
        itemBinding.radioButtonItemProduct.tag = item.productId
        itemBinding.radioButtonItemProduct.attachCheckListener()

            itemBinding.title.text = item.title
       itemBinding.root.apply {
            tag = item.productId
        }

        // Registering the button puts it under mutual exclusion and in the sendResponse lookup.
        radioButtons.add(itemBinding.radioButtonItemProduct)
        itemBinding.loadProductImage(item)

        return itemBinding.root
    }


    // Builds the row of the chosen product without radio button and separator
    private fun buildResponseProductItemView(item: ItemWidgetProduct): View {
        val itemBinding = ChatProductItemBinding.inflate(
            LayoutInflater.from(context), null, false
        )

            itemBinding.title.text = item.title
            itemBinding.title.apply {
                setTextAppearance(TextAppearanceRes.responseProductTitle)
            }

            // The answered row is display-only, so it has no selector or separator.
            itemBinding.radioButtonItemProduct.visibility = View.GONE
            itemBinding.viewSeparator.visibility          = View.GONE
            itemBinding.loadProductImage(item)

            return itemBinding.root
        }


    /**
     * Rebuilds the rows from scratch, so any earlier check is lost and the send button is disabled
     * until a new one; expanding after picking a product therefore clears the pick.
     */
    private fun renderProducts(count: Int) {
        binding.buttonSendResponse.apply {
            setBackgroundColor(context.getColor(ColorRes.sendButtonDisabled))
            setTextAppearance(TextAppearanceRes.sendButtonDisabled)
            isEnabled = false
        }

        // Cleared with the rows so buttons of removed rows no longer take part in selection.
        radioButtons.clear()
        binding.linearLayoutProducts.removeAllViews()

        // take(count) with a count above the size takes every product.
        productList?.values
            ?.take(count)
            ?.forEach { itemWidgetProduct ->
                binding.linearLayoutProducts.addView(
                    buildProductItemView(itemWidgetProduct)
                )
            }
    }

    // Selección mutuamente excluyente de productos
    private fun RadioButton.attachCheckListener() {
        // Any check change enables sending.
        setOnCheckedChangeListener { buttonView, isChecked ->

            binding.buttonSendResponse.apply {
                background = context.getDrawable(DrawableRes.sendButtonEnabled)
                setTextAppearance(TextAppearanceRes.sendButtonEnabled)
                isEnabled = true
            }

            // Uncheck all other radio buttons
            radioButtons
                .filter { it.tag != buttonView.tag }
                .forEach { button ->
                    button.setOnCheckedChangeListener(null)
                    button.isChecked = false
                    button.attachCheckListener()
                }
        }
    }


    private fun setupSendButton() {
        binding.buttonSendResponse.text = productList?.locales?.buttonText
        binding.buttonSendResponse.setOnClickListener { sendResponse() }
    }


    private fun sendResponse() {
        // Mutual exclusion leaves at most one checked button.
        val view: RadioButton? = radioButtons.firstOrNull { it.isChecked }

        val productId = view?.tag.toString()

        // The response carries the chosen id, while the option list holds every product as id and
        // title, not only the visible rows.
        listener?.onSupportOptionsSelected(
            SupportOptionRequest(
                messageId = chatMessage.getMessageId(),
                chatType = chatMessage.getChatType().orEmpty(),
                widgetResponse = OptionList(listOf(productId)),
                key = chatMessage.getKey() ?: "",
                widgetId = "chatProductsList",
                orderId = chatMessage.getOrderId().orEmpty(),
                chatId = chatMessage.getChatId()
            ),
            productList?.values?.map { ChatOption(it.productId.orEmpty(), it.title.orEmpty()) }.orEmpty()
        )
    }

    private fun ProductListBinding.setupViewMoreButton() {
        textViewSeeMore.text = productList?.locales?.viewMoreText
        imageViewArrow.rotation = 0f

        // With 4 products the toggle shows; with 3 or fewer it is hidden.
        linearLayoutSeeMoreContainer.visibility =
            if ((productList?.values?.size ?: 0) > PRODUCT_LIST_COUNT)
                View.VISIBLE
            else
                View.GONE

        linearLayoutSeeMoreContainer.setOnClickListener {
            // Exactly PRODUCT_LIST_COUNT rows means the list is collapsed
            val isExpanded = linearLayoutProducts.childCount != PRODUCT_LIST_COUNT


            if (!isExpanded) {
                // Falls back to 3 rows when productList is null.
                renderProducts(productList?.values?.size ?: PRODUCT_LIST_COUNT)
                textViewSeeMore.text = productList?.locales?.viewLessText
                imageViewArrow.rotation = 180f
            } else {
                renderProducts(PRODUCT_LIST_COUNT)
                textViewSeeMore.text = productList?.locales?.viewMoreText
                imageViewArrow.rotation = 0f
            }
        }
    }

    private fun ProductListBinding.showWidgetResponse() {

        binding.buttonSendResponse
            .visibility = View.GONE
        binding.linearLayoutSeeMoreContainer
            .visibility = View.GONE


        // Only the first response id is matched.
        val idSelected = productList?.widgetResponse?.ids?.firstOrNull()
        // The response frame is shown and the list hidden only when a product matches that id;
        // otherwise the earlier visibilities stay as they were.
        productList?.values
            ?.firstOrNull { it.productId == idSelected }
            ?.let { selectedItemProduct ->
                binding.frameLayoutContainerResponse.removeAllViews()
                binding.frameLayoutContainerResponse
                    .addView(buildResponseProductItemView(selectedItemProduct))
                binding.frameLayoutContainerResponse
                    .visibility = View.VISIBLE
                binding.linearLayoutProducts
                    .visibility = View.GONE
            }


        // The answered tint, as opposed to the pending tint set in setupContainerBackground.
        binding.containerView.background = context.getDrawable(DrawableRes.containerBackground)?.apply {
            tintDrawableWithResColor(context, ColorRes.containerAnsweredTint)
        }
    }


    private fun setupContainerBackground() {
        val outDrawable = context.getDrawable(DrawableRes.containerBackground)
        outDrawable?.let {
            it.tintDrawableWithResColor(context, ColorRes.containerPendingTint)
        }

        binding.containerView.background = outDrawable
    }

    private fun applyContainerMargins() {
        val resources = context.resources
        binding.containerView.apply {
            // Layout params are replaced on every bind: full width, content height, same margins
            // on each side.
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also { lp ->
               resources.apply {
                    lp.setMargins(
                         getDimensionPixelSize(DimenRes.containerMarginHorizontal),
                        getDimensionPixelSize(DimenRes.containerMarginVertical),
                        getDimensionPixelSize(DimenRes.containerMarginHorizontal),
                        getDimensionPixelSize(DimenRes.containerMarginVertical)
                    )
                }
            }
        }
    }

    // ── Image loading ─────────────────────────────────────────────────────────

    private fun ChatProductItemBinding.loadProductImage(item: ItemWidgetProduct) {
        // The image loader setting is read from preferences for every row.
        val imageSetting = prefsManager.getString(PreferenceKeys.imageLoaderSetting)
        ImageLoadHelper.loadImage(
            context,
            item.imageUrl.orEmpty(),
            imageProduct,
            true,
            imageSetting
        )
    }

    private fun parseProductList(): WidgetProductList? = with(chatMessage) {
        getWidget()?.let { widgetValues ->
            val message = widgetValues.getValue("chatProductsList")
            // Round-trips the untyped widget value through a JSON tree to build the typed product
            // list.
            val jsonTree = Gson().toJsonTree(message)
            Gson().fromJson(jsonTree, WidgetProductList::class.java)
        }
    }


    override fun setSelected(selected: Boolean) { /* Not used */ }
    override fun getView(): View = binding.root
    override fun getData(): ChatMessage = chatMessage
    /**
     * A later call replaces the previous listener.
     */
    fun setListener(listener: ChatItemListener) { this.listener = listener }

    companion object {
        // Number of products shown while the list is collapsed
        private const val PRODUCT_LIST_COUNT = 3
    }
}
