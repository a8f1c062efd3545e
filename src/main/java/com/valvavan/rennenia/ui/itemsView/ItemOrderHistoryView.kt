/*
 * Renders one Order as a list row that is inflated once and refilled by each bind call. Whether
 * the session is a personal shopper is read once, lazily, and decides both the indicator's
 * visibility and whether taps reach the listener. The click handler and getData read the order
 * field, so bind must run before either.
 */
package com.valvavan.rennenia.ui.itemsView

import android.content.Context
import android.graphics.Typeface
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.shopper.R
import unnamed.DateUtils
import unnamed.ItemOrderHistoryBinding
import unnamed.TextHelper
import com.valvavan.rennenia.ui.ValvavanApplication

class ItemOrderHistoryView(private val context: Context, val listener: OrderClickListener?) : GenericItemView<Order> {

    private val binding = DataBindingUtil.inflate<ItemOrderHistoryBinding>(LayoutInflater.from(context), R.layout.item_order_history, null, false)
    private val isShopper: Boolean by lazy { ValvavanApplication.appComponent.shopperSession().isPersonalShopper() }
    private lateinit var order: Order

    init {
        initView()
    }

    private fun initView() {
        binding.shopperIndicator.visibility = if (isShopper) View.VISIBLE else View.GONE

        if (isShopper) {
            // The listener may be null, in which case taps do nothing; non-shoppers get no click
            // handler at all.
            binding.root.setSingleClickListener { v -> listener?.onOrderClick(order) }
        }

    }

    override fun getView(): View = binding.root

    override fun getData(): Order = order

    override fun bind(item: Order) {
        this.order = item
        with(binding) {
            setOrder(item)
            // The label is lowercased then capitalized, so a label like "ORDER ID %s" becomes
            // "Order id %s"; the id is bolded inside the argument and again wherever it appears in
            // the result.
            orderIdText.text = TextHelper.applyRegexSpans(
                    String.format(context.getString(R.string.order_label_id).lowercase().capitalize(), TextHelper.applyRegexSpans(this@ItemOrderHistoryView.order.id, ".*", StyleSpan(Typeface.BOLD))),
                    this@ItemOrderHistoryView.order.id, StyleSpan(Typeface.BOLD))
            // Parses the 24-hour stamp and shows it day-first with a 12-hour clock, so 14:05:00
            // becomes 02:05 PM.
            dateText.text = DateUtils.formatDateTime(item.createdAt, "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy hh:mm a")
        }

    }

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }

    interface OrderClickListener {
        fun onOrderClick(order: Order)
    }
}
