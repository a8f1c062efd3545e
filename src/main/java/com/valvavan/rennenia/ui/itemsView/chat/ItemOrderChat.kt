package com.valvavan.rennenia.ui.itemsView.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.viewModels.chat.ListChatViewModel
import com.valvavan.shopper.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * One order of the shopper's chat list: the order with its customer and support chats. Each chat shows its unread
 * count and opens through the view model.
 */
class ItemOrderChat(context: Context, private val viewModel: ListChatViewModel) : FrameLayout(context),
    GenericItemView<Order> {

    private lateinit var order: Order
    private val counters = CompositeDisposable()

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(R.layout.item_order_chat, this, true)
        findViewById<View>(R.id.layout_order_chat_client).setOnClickListener { viewModel.openChat(order.id, CLIENT_CHAT) }
        findViewById<View>(R.id.layout_order_chat_support).setOnClickListener { viewModel.openChat(order.id, SUPPORT_CHAT) }
    }

    override fun bind(item: Order) {
        order = item
        findViewById<TextView>(R.id.textView_order_chat_id).text = item.id
        findViewById<TextView>(R.id.textView_order_chat_customer).text = item.customerName
        // A reused row stops counting for the order it showed before.
        counters.clear()
        observeCount(CLIENT_CHAT, findViewById(R.id.textView_order_chat_client_count))
        observeCount(SUPPORT_CHAT, findViewById(R.id.textView_order_chat_support_count))
    }

    private fun observeCount(chatType: String, countView: TextView) {
        counters.add(viewModel.observeUnreadCount(order.id, chatType)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { unread ->
                // The count shows only while there are unread messages.
                countView.text = unread.count.toString()
                countView.visibility = if (unread.count > 0) View.VISIBLE else View.GONE
            })
    }

    override fun onDetachedFromWindow() {
        counters.clear()
        super.onDetachedFromWindow()
    }

    override fun getData(): Order = order

    override fun getView(): View = this

    private companion object {
        const val CLIENT_CHAT = "client_storekeeper"
        const val SUPPORT_CHAT = "support_storekeeper"
    }
}
