/*
 * Renders a chat message's product-selection widget: bind() parses the widget data out of the
 * message and then either shows a read-only list of the products already answered or a checkbox
 * list of products and their options. Checkbox listeners update a shared map from product id to
 * selected ids, and that map drives the submit button's enabled look and the request it sends. The
 * "see more" toggle redraws the list with more or fewer rows, restoring checkbox states from the
 * same map. Call setListener and bind before the user can press submit, since both fill lateinit
 * fields.
 */
package com.rennenia.chat.items

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.gson.Gson
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.chat.dao.SkeletonOption
import com.rennenia.chat.dao.SkeletonProduct
import com.rennenia.chat.dao.SkeletonProductWidget
import com.rennenia.chat.dao.ValuesIds
import unnamed.ChatMessage
import unnamed.ChatItemListener
import unnamed.OptionList
import unnamed.SupportOptionRequest
import unnamed.ChatSkeletonProductsBinding
import unnamed.DimenRes
import unnamed.DrawableRes
import unnamed.ImageLoadHelper
import unnamed.OptionItemBinding
import unnamed.PrefKeyRes
import unnamed.AppPreferences
import unnamed.SkeletonProductItemBinding
import unnamed.ResponseProductBinding
import unnamed.TextAppearanceRes
import unnamed.SelectedValuesIds
import unnamed.toIntOrZero

class ChatSkeletonProductsWidget(
    val context: Context,
    private val prefsManager: AppPreferences
) : GenericItemView<ChatMessage> {

    /**
     * Set only through setListener; pressing submit before that throws because the property is
     * lateinit.
     */
    private lateinit var listener: ChatItemListener
    /**
     * Null when the message carries no widget data, in which case no products are drawn and every
     * limit falls back to 4.
     */
    private var productWidget: SkeletonProductWidget? = null
    private lateinit var chatMessage: ChatMessage
    /**
     * Inflated without a parent, so the root gets no layout params from inflation;
     * applyRootMargins supplies them.
     */
    private val binding by lazy {
        ChatSkeletonProductsBinding.inflate(LayoutInflater.from(context))
    }
    // Selected ids, keyed by product id
    private val checkboxMaps = HashMap<String, MutableList<String>>()
    private var needsButtonReset = true

    init {
        applyRootMargins()
    }

    private fun applyRootMargins() {
        (binding.root).layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(
                context.resources.getDimensionPixelSize(DimenRes.chat_widget_margin),
                context.resources.getDimensionPixelSize(DimenRes.chat_widget_margin),
                context.resources.getDimensionPixelSize(DimenRes.chat_widget_margin),
                context.resources.getDimensionPixelSize(DimenRes.chat_widget_margin)
            )
        }
    }

    private fun renderContent() {
        // A present widgetResponse means the message has already been answered, so the read-only
        // view replaces the checkboxes.
        if (hasWidgetResponse()) showResponseState() else resetVisibleProducts()
    }
    private fun hasWidgetResponse() = productWidget?.widgetResponse != null
    private fun showResponseState() {
        binding.layoutProductSelection.visibility = View.GONE
        binding.layoutProductResponse.visibility = View.VISIBLE
        bindHeader(chatMessage.date, false)
        renderResponseProducts()
    }
    private fun resetVisibleProducts() {
        // Selections are cleared on every bind, so a recycled view never carries ticks over from a
        // different message.
        checkboxMaps.clear()
        updateButtonState()
        binding.layoutProductSelection.visibility = View.VISIBLE
        binding.layoutProductResponse.visibility = View.GONE
        showProducts(productWidget?.itemsToShow ?: 4)
    }
    private fun renderResponseProducts() {
        binding.linearLayoutResponseProducts.removeAllViews()
        // Response entries are matched to products by id, and views follow the order of
        // productWidget.values, not the response order. A response id that matches no product adds
        // nothing.
        val assistantProducts = productWidget?.widgetResponse?.valuesIds?.toList()

        productWidget?.values?.forEach { product ->
            assistantProducts?.forEach { assistantProduct ->
                if(assistantProduct.id == product.id)
                    addResponseProductView(product, assistantProduct)
            }
        }
    }

    private fun setupButton() {
        binding.buttonSubmit.apply {
            text = productWidget?.locales?.buttonText
            setOnClickListener { submitSelection() }
        }
    }

    private fun setupViewMoreButton() {
        binding.linearLayoutSeeMoreContainer.visibility =
            if ((productWidget?.values?.size ?: 0) > (productWidget?.itemsToShow ?: 4)) View.VISIBLE else View.GONE

        binding.linearLayoutSeeMoreContainer.setOnClickListener {
            // The current label decides the direction: if it still reads viewMoreText the list is
            // collapsed, so the click expands it.
            if (binding.textViewSeeMore.text == productWidget?.locales?.viewMoreText) expandProducts() else collapseProducts()
        }
        binding.textViewSeeMore.text = productWidget?.locales?.viewMoreText
        binding.imageViewSeeMoreArrow.rotation = 0f
    }
    private fun collapseProducts() {
        showProducts(productWidget?.itemsToShow ?: 4)
        binding.textViewSeeMore.text = productWidget?.locales?.viewMoreText
        binding.imageViewSeeMoreArrow.rotation = 0f
    }

    private fun expandProducts() {
        showProducts(productWidget?.values?.size.toIntOrZero())
        binding.textViewSeeMore.text = productWidget?.locales?.viewLessText
        binding.imageViewSeeMoreArrow.rotation = 180f
    }

    /**
     * HashMap iteration order is unspecified, so the order of SelectedValuesIds entries in the request
     * can differ from the on-screen order.
     */
    private fun submitSelection() {
        // Each map entry becomes one SelectedValuesIds, carrying the product id and whatever ids
        // were collected for it.
        val valuesList = checkboxMaps.map { (id, optionsIds) ->
            SelectedValuesIds(id, optionsIds)
        }
        // onErrorComplete turns a failed send into a normal completion, so errors are dropped
        // silently, and the subscription is not kept.
        listener.send(
            SupportOptionRequest(
                chatMessage.getMessageId(),
                chatMessage.getChatType().orEmpty(),
                OptionList(valuesList),
                chatMessage.getKey().orEmpty(),
                SKELETON_KEY,
                chatMessage.getOrderId().orEmpty(),
                chatMessage.getChatId()
            )
        ).onErrorComplete().subscribe()
    }
    private fun bindHeader(date: String?, newResponse: Boolean) {
        binding.textViewDate.text = date
        // Called here only with false, which keeps the viewed marker hidden.
        binding.chatSkeletonProductListItemViewed.visibility = if (newResponse) View.VISIBLE else View.GONE
    }
    private fun showProducts(limit: Int) {
        // Every call rebuilds the list from scratch; checkbox states come back from checkboxMaps,
        // not from the old views.
        binding.linearLayoutProducts.removeAllViews()
        productWidget?.values?.let { products ->
            products.take(limit).forEachIndexed { index, product ->
                addProductView(product, context, index == minOf(limit, products.size) - 1)
            }
        }
    }

    private fun addProductView(product: SkeletonProduct, context: Context, last: Boolean) {
        val productBinding = SkeletonProductItemBinding.inflate(LayoutInflater.from(context))

        productBinding.checkboxProduct.apply {
            tag = product.id
            // The state is set before the listener is attached, so restoring a tick does not call
            // addProduct a second time. The box shows as ticked whenever the map has any entry for
            // this id, even one created only by an option.
            isChecked = product.id?.let(checkboxMaps::containsKey) == true
            setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) addProduct(product) else removeProduct(product)
            }
        }

        productBinding.textViewProductTitle.text = product.title?.text
        loadImage(productBinding.imageSkeletonProduct, product.image)
        productBinding.supportchatSkeletonProductSeparator.visibility =
            if (last) View.GONE else View.VISIBLE

        productBinding.linearLayoutOptions.apply {
            removeAllViews()
            // A product with no options gets a spacer of chat_option_spacer_height so its row
            // keeps some height below the title.
            if (product.options.isNullOrEmpty()) {
                addView(createSpacerView(context))
            }

            product.options?.forEachIndexed { index, option ->
                addView(createOptionView(product.id.orEmpty(), option, index == product.options!!.size - 1))
            }
        }

        binding.linearLayoutProducts.addView(productBinding.root)
    }
    private fun loadImage(imageView: ImageView, imageUrl: String?) {
        // A null URL leaves the image view untouched; the loader also receives the image-loader
        // setting read from preferences.
        imageUrl?.let {
            ImageLoadHelper.loadImage(
                imageView.context, it, imageView,
                true, prefsManager.getString(PrefKeyRes.imageLoaderSetting)
            )
        }
    }
    private fun createSpacerView(context: Context) = View(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            context.resources.getDimensionPixelSize(DimenRes.chat_option_spacer_height)
        )
    }

    private fun createOptionView(productId: String, option: SkeletonOption, lastTopping: Boolean): View {
        val optionBinding = OptionItemBinding.inflate(LayoutInflater.from(context))

        optionBinding.textViewOptionTitle.text = option.title?.text
        // As with products, the saved state is applied before the listener so redrawing does not
        // record the option again.
        optionBinding.checkboxOption.isChecked = checkboxMaps[productId]?.contains(option.id) == true
        optionBinding.supportchatView.visibility =
            if (lastTopping) View.GONE else View.VISIBLE

        optionBinding.checkboxOption.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) addOption(productId, option) else removeOption(productId, option)
        }

        return optionBinding.root
    }
    private fun addProduct(product: SkeletonProduct) {
        if (checkboxMaps.containsKey(product.id.orEmpty())) {
            // Appends the product's own id to a list that may already hold option ids. Example:
            // option "o2" ticked first, then the product, gives ["o2", "p1"].
            checkboxMaps[product.id.orEmpty()]?.add(product.id.orEmpty())
        } else {
            checkboxMaps[product.id.orEmpty()] = mutableListOf(product.id.orEmpty())
        }
        setButtonActive()
    }

    private fun removeProduct(product: SkeletonProduct) {
        // Only the product's own id is removed; option ids stay, so in the example above the key
        // survives with ["o2"] and submit stays enabled.
        if (checkboxMaps[product.id.orEmpty()]?.contains(product.id) == true) {
            checkboxMaps[product.id.orEmpty()]?.remove(product.id.orEmpty())
        }
        if (checkboxMaps[product.id.orEmpty()]?.isEmpty() == true) {
            checkboxMaps.remove(product.id.orEmpty())
        }
        updateButtonState()
    }

    private fun addOption(productId: String, option: SkeletonOption) {
        if (!checkboxMaps.containsKey(productId)) {
            // The first option ticked for a product creates that product's entry, even if the
            // product checkbox itself is unticked.
            checkboxMaps[productId] = mutableListOf(option.id.orEmpty())
        } else {
            checkboxMaps[productId]?.add(option.id.orEmpty())
        }
        setButtonActive()
    }

    private fun removeOption(productId: String, option: SkeletonOption) {
        if (checkboxMaps[productId]?.contains(option.id) == true) {
            checkboxMaps[productId]?.remove(option.id.orEmpty())
        }
        // Removing the last id drops the key, which is what lets updateButtonState see an empty
        // map as "nothing selected".
        if (checkboxMaps[productId]?.isEmpty() == true) {
            checkboxMaps.remove(productId)
        }
        updateButtonState()
    }

    private fun parseSkeletonWidget(): SkeletonProductWidget? {
        val gson = Gson()
        // The widget value stored under SKELETON_KEY is serialized back to JSON and parsed again
        // to turn it into a typed SkeletonProductWidget. A message with no widget yields null.
        return chatMessage.getWidget()
            ?.let {
                gson.fromJson(
                    gson.toJson(it.getValue(SKELETON_KEY)), SkeletonProductWidget::class.java
                )
            }
    }
    private fun updateButtonState() {
        binding.buttonSubmit.apply {
            // The enabled branch sets only the background; the enabled text appearance is applied
            // by setButtonActive.
            if (checkboxMaps.isNotEmpty()) {
                isEnabled = true
                setBackgroundResource(DrawableRes.button_enabled_background)
            } else {
                isEnabled = false
                setBackgroundResource(DrawableRes.button_disabled_background)
                setTextAppearance(context, TextAppearanceRes.button_text_disabled)
            }
        }

        needsButtonReset = false
    }

    /**
     * Used after any tick, since adding a selection always leaves the map non-empty and needs no
     * check.
     */
    private fun setButtonActive() {
        binding.buttonSubmit.apply {
            isEnabled = true
            setBackgroundResource(DrawableRes.button_enabled_background)
            setTextAppearance(context, TextAppearanceRes.button_text_enabled)
        }
    }
    private fun addResponseProductView(
        product: SkeletonProduct,
        assistantProduct: ValuesIds
    ) {
        val responseBinding =
            ResponseProductBinding.inflate(LayoutInflater.from(context))

        loadImage(responseBinding.imageViewProductImageResponse, product.image)

        responseBinding.textViewProductTitleResponse.text =
            product.title?.text

        // Options are written in the product's own option order, one line each, and only those
        // whose ids appear in the response entry are included.
        product.options?.forEach { option ->
            appendOptionTitle(
                assistantProduct,
                option,
                responseBinding.textViewProductDescriptionResponse
            )
        }

        binding.linearLayoutResponseProducts.addView(responseBinding.root)
    }

    private fun appendOptionTitle(
        product: ValuesIds,
        option: SkeletonOption,
        target: TextView
    ) {
        // A null optionsIds, or an option not listed in it, appends nothing.
        product.optionsIds
            ?.takeIf { option.id in it }
            ?.let {
                target.append(
                    "${option.title?.text}\n"
                )
            }
    }
    companion object {
        /**
         * Used both as the key for reading the widget data out of the message and as the widget
         * identifier in the submit request.
         */
        private const val SKELETON_KEY = "chatSkeletonProducts"
    }

    override fun getData(): ChatMessage =
        chatMessage

    override fun getView(): View =
        binding.root

    override fun bind(item: ChatMessage) {
        this.chatMessage = item
        // Parsing happens before any rendering because every render and setup step below reads
        // productWidget.
        this.productWidget = parseSkeletonWidget()
        renderContent()
        setupButton()
        // Runs after renderContent, so the toggle always starts in the collapsed state, matching
        // the itemsToShow rows drawn just before.
        setupViewMoreButton()
    }

    /**
     * Selection state is not tracked for this item.
     */
    override fun setSelected(selected: Boolean) {}

    fun setListener(listener: ChatItemListener) {
        this.listener = listener
    }
}
