/*
 * Builds a sectioned product list for a RecyclerView and tells item decorations where its headers
 * sit. loadProducts splits the products into four groups: non-blank whim comment, change category,
 * limited stock, and the rest ordered by categoryIndex. It names each product's category by tab
 * through ProductTextBinder and passes the result to setItems. Rows of type 1004 count as headers
 * for isHeader, isSelectable, getHeaderPosition and onBindViewHolder, and bindHeader fills them
 * with their category text.
 */
package com.valvavan.rennenia.ui.adapters

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.components.dao.WidgetGravity
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.factories.GenericAdapterFactory
import com.valvavan.components.list.items.CategoryItem
import com.valvavan.components.list.items.GenericCategoryItem
import com.valvavan.components.list.items.GenericCategoryItemAbstract
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.widgets.actions.WidgetActionFunction
import com.valvavan.components.widgets.model.TextModelWidget
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.shopper.R
import unnamed.CategoryItemDecoration.HeaderProvider
import unnamed.ProductTextBinder
import unnamed.ItemSpacingDecoration.SelectiveInterface
import unnamed.backgroundColor
import unnamed.bodyFontSize
import unnamed.greenText
import unnamed.paddingTop

class CategoryProductsAdapter(adapterFactory: GenericAdapterFactory, categoryEnable : Boolean) : GenericAdapter(adapterFactory, categoryEnable), HeaderProvider, SelectiveInterface {
    private var headerClickListener: ((View) -> Unit)? = null
    private var textBindListener: ((TextView) -> Unit)? = null
    private var headersEnabled = true

    /**
     * Orders by categoryIndex only, and the type parameter plays no part. Both arguments must be
     * ProductModel, or the cast throws ClassCastException.
     */
    class ProductNameComparator<T> : Comparator<Any> {
        override fun compare(o1: Any, o2: Any): Int {
            val p1 = o1 as ProductModel
            val p2 = o2 as ProductModel

            return compareValues(p1.categoryIndex, p2.categoryIndex)
        }
    }

    class ProductCategoryItem(name: CharSequence, index: Int) : CategoryItem(name, index) {
        /**
         * Reports this item as smaller than any argument, whatever that argument is.
         */
        override fun compareTo(categoryItem: GenericCategoryItem<*>): Int {
            return -1
        }
    }

    override fun isHeader(itemPosition: Int): Boolean {
        // Only NO_POSITION is guarded here, so any other position must lie within items.
        if (itemPosition == RecyclerView.NO_POSITION)
            return false

        return items[itemPosition].type == 1004
    }

    override fun getHeaderLayout(headerPosition: Int): Int {
        return R.layout.item_product_category
    }

    override fun hasHeaders(): Boolean {
        return headersEnabled
    }

    override fun isSelectable(position: Int): Boolean {
        return items.getOrNull(position)?.type == 1004
    }

    override fun bindHeader(header: View, headerPosition: Int) {
        // Header data that is not a CharSequence is shown through toString().
        val headerName = items[headerPosition].data.let { it as? CharSequence ?: it.toString() }
        // The header view must contain textView_category_name, or the non-null assertion throws.
        val textViewCategory = header.findViewById<TextView>(R.id.textView_category_name)!!
        textViewCategory.text = headerName
        textViewCategory.setOnClickListener {
            notifyIfLimitedStock(textViewCategory, headerName)
        }
        // Runs after the text and click handler are set, so the listener sees the final header
        // text.
        textBindListener?.invoke(textViewCategory)
    }

    override fun getHeaderPosition(dataPosition: Int): Int {
        var position = dataPosition
        // Walks back to the closest header, falling back to the first position
        while (!isHeader(position)) {
            // Example: with headers at 0 and 5, dataPosition 7 steps to 6 and stops at 5.
            // NO_POSITION (-1) drops to -2 and is reset to 0.
            if (--position < 0) {
                position = 0
                break
            }
        }
        return position
    }

    fun addOpenAddOption(@StringRes addRes: Int, function: () -> Unit) {
        // Appends a centered row with a transparent background whose action runs function; the
        // widget's id becomes the item id.
        addItem(TextModelWidget(addRes).bodyFontSize().greenText()
                .backgroundColor(R.color.transparent)
                .paddingTop(R.dimen.spacing_xlarge)
                .apply {
                    gravity = WidgetGravity.CENTER
                    action = WidgetActionFunction { function() }
                }.let { GenericItemAbstract(it, it.id) })
    }

    override fun createCategoryItem(categoryName: CharSequence, weight: Int): CategoryItem {
        return ProductCategoryItem(categoryName, weight)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header rows skip the parent binding and are filled in place by bindHeader on the
        // holder's view.
        if (items[position].type == 1004)
            bindHeader(holder.itemView, position)
        else
            super.onBindViewHolder(holder, position)
    }

    /**
     * Removes only the first row of type 1002 and returns null when there is none.
     */
    fun removeFirstSpecialItem() =
        items.firstOrNull { it.type == 1002 }?.let { this.remove(it) }

    fun setHeadersEnabled(headersEnabled: Boolean) {
        this.headersEnabled = headersEnabled
    }

    fun setTextBindListener(textBindListener: ((TextView) -> Unit)?) {
        this.textBindListener = textBindListener
    }

    fun setHeaderClickListener(function: ((View) -> Unit)?) {
        headerClickListener = function
    }

    private fun notifyIfLimitedStock(view: TextView, title: CharSequence) {
        // A substring check against the string resource text, so any header containing it triggers
        // headerClickListener.
        if (title.contains(view.context.getString(R.string.copy_limited_stock))) {
            headerClickListener?.invoke(view)
        }
    }

    /**
     * Tab keys other than review_products and done_products fall back to the per-product category
     * text.
     */
    private fun buildCategoryName(ctx: Context, tabSelected: String, product: ProductModel) =
            when (tabSelected) {
                "review_products" -> ProductTextBinder.getReviewCategoryText(ctx, product.categoryType)
                "done_products" -> ProductTextBinder.getPickingCategoryText(ctx, product.categoryType)
                else -> ProductTextBinder.getCategoryText(ctx, product)
            }

    // Private
    private fun buildItems(products: List<ProductModel>, ctx: Context, tabSelected: String): List<GenericCategoryItemAbstract> {
        // The filters never overlap, because each later one needs a blank whim comment and the
        // earlier conditions false.
        val whimCommentList = products.filter { it.whimComment.isNotBlank() }
        val changeCategoryList = products.filter { product -> product.whimComment.isBlank() && product.isChangeCategory() }
        val limitedStockProductList = products.filter { product -> product.whimComment.isBlank() && !product.isChangeCategory() && product.isLimitedStock() }

        // minus drops every element equal to one in the given list, leaving products that matched
        // no filter; only these are sorted.
        val otherProductList = products
                .minus(whimCommentList)
                .minus(changeCategoryList)
                .minus(limitedStockProductList)
                .sortedWith(ProductNameComparator<GenericItemAbstract<*>>())

        // Example: A (whim comment), B (change category), C (limited stock), D (categoryIndex 2)
        // and E (categoryIndex 1) come out as A, B, C, E, D.
        val unifiedList = whimCommentList
                .plus(changeCategoryList)
                .plus(limitedStockProductList)
                .plus(otherProductList)

        return mapProductItems(unifiedList, whimCommentList, ctx, tabSelected)
    }

    private fun mapProductItems(products: List<ProductModel>, whimCommentList: List<ProductModel>, ctx: Context, tabSelected: String): List<GenericCategoryItemAbstract> =
            products.map { product ->
                when {
                    // Whim comment rows keep their existing product.category and get 1001 as the
                    // third argument.
                    whimCommentList.contains(product) -> GenericCategoryItemAbstract(product, product.category, 1001)
                    else -> {
                        // Writes the computed name back into product.category, so the ProductModel
                        // objects passed in are changed as a side effect.
                        buildCategoryName(ctx, tabSelected, product).also { product.category = it.toString() }
                                .let { categoryName -> GenericCategoryItemAbstract(product, categoryName, product.categoryIndex) }
                    }
                }
            }

    fun loadProducts(context: Context, tabSelected: String, products: List<ProductModel>) {
        val sectionedItems: List<GenericCategoryItemAbstract> = buildItems(products, context, tabSelected)
        setItems(sectionedItems)
    }
}
