/*
 * Shows a product's whim comment in a list row, with a circle marker tinted by the order's color.
 * bind stores the product, sets the text and recolors the marker. The click listener set in init
 * reads the stored product, so it needs bind to have run first. It passes the comment to the view
 * model.
 */
package com.valvavan.rennenia.ui.itemsView.orders

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.TextView
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.viewModels.order.OrdersInProgressViewModel
import com.valvavan.shopper.R
import unnamed.ContextDrawables

class ItemWhimOrderDetail(
    private val context: Context,
    viewModel: OrdersInProgressViewModel
) : GenericItemView<ProductModel> {

    /**
     * Set only in bind. A click on the row before the first bind would read it uninitialized and
     * throw.
     */
    private lateinit var data: ProductModel

    override fun getData(): ProductModel = data
    private val view: View =
        View.inflate(context, R.layout.item_whim_order_detail, null)

    override fun getView(): View = view

    private val textViewWhim: TextView by lazy { view.findViewById(R.id.textView_whim) }
    private val imageViewOrderColor: View by lazy { view.findViewById(R.id.imageView_identifier_user) }

    private fun setIdentifierColor(orderColor: String?) {
        // A null or blank color skips the update, so the marker keeps whatever background it
        // already had, including one set for a previously bound item.
        if (!orderColor.isNullOrBlank()) {
            val identifier =
                ContextDrawables.getDrawable(context, R.drawable.circle)
            // A string that Color.parseColor does not accept leaves the marker as it is too.
            val parsedColor = runCatching { Color.parseColor(orderColor) }.getOrNull() ?: return
            // If the drawable lookup returned null, no filter is applied and the next line clears
            // the marker background to null.
            identifier?.colorFilter = PorterDuffColorFilter(
                parsedColor,
                PorterDuff.Mode.MULTIPLY
            )
            imageViewOrderColor.background = identifier
        }
    }

    override fun bind(item: ProductModel) {
        data = item
        textViewWhim.text = data.whimComment

        setIdentifierColor(item.orderColor)
    }

    init {
        // Only long comments (three lines or more) open the full comment on click
        view.setOnClickListener {
            // lineCount is 0 until the TextView has a layout, so a click that comes before layout
            // never opens the comment.
            if (textViewWhim.lineCount >= 3) {
                viewModel.openDetailCustomerComment(data.whimComment)
            }
        }
    }

    override fun setSelected(isSelected: Boolean) {
        // DO NOTHING
    }
}
