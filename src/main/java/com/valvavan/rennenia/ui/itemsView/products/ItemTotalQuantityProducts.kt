/*
 * Shows an order's total item count and total unit count as two styled texts. Bind stores the
 * order and recomputes both numbers from its products and whims. Each total is then formatted
 * through a plurals resource.
 */
package com.valvavan.rennenia.ui.itemsView.products

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.PluralsRes
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.shopper.R
import unnamed.TextHelper

class ItemTotalQuantityProducts(private val context: Context) : GenericItemView<Order> {

    override fun getView(): View = myView

    private lateinit var data: Order


    override fun getData(): Order = data

    /**
     * The view is inflated with a null parent, so init sets its FrameLayout params.
     */
    private val myView = View.inflate(context, R.layout.item_total_quantity_products, null)

    private val textViewQuantityUnits: TextView by lazy { myView.findViewById(R.id.textView_quantity_units) }
    private val textViewQuantityProducts: TextView by lazy { myView.findViewById(R.id.textView_quantity_products) }

    init {
        myView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Each product and each whim counts as one item. Units add product.units and whim.quantity,
     * and a whim with a null quantity counts as 1. For example, products with 3 and 1 units plus
     * one whim with no quantity give 3 items and 5 units.
     */
    private fun bindQuantities(order: Order) {
        order.quantityProducts
        var totalProducts = 0
        var totalUnits = 0
        for (product in order.products) {
            totalProducts++
            totalUnits += product.units
        }
        for (whim in order.whims) {
            totalProducts++
            totalUnits += whim.quantity ?: 1
        }

        textViewQuantityUnits.text = formatQuantity(
            R.plurals.format_detail_quantity_units_two_lines,
            totalUnits
        )

        textViewQuantityProducts.text = formatQuantity(
            R.plurals.format_detail_quantity_items_two_lines,
            totalProducts
        )
    }

    /**
     * The quantity is passed twice: once to choose the plural form and once as the format
     * argument. The result goes to TextHelper with a pattern that matches up to the first line
     * break and a black color span.
     */
    private fun formatQuantity(@PluralsRes resId: Int, quantity: Int): Spannable {
        return context.resources.getQuantityString(
            resId,
            quantity,
            quantity
        ).let { TextHelper.applyRegexSpans(it, "^(.*?)\n", ForegroundColorSpan(Color.BLACK)) }
    }

    override fun bind(item: Order) {
        data = item
        bindQuantities(item)
    }

    override fun setSelected(isSelected: Boolean) {
        myView.isSelected = isSelected
    }
}
