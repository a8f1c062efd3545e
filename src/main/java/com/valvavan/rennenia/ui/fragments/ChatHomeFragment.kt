/*
 * Shows a list of orders in progress, each offering a chat with support. onCreateView inflates the
 * layout and attaches an adapter that lives as long as the fragment. Each onIncomingOrders call
 * rebuilds the rows as a header followed by one row per active order. Order rows carry view type
 * 1, which the adapter factory turns into a ChatOrderItemView whose chat action starts the support
 * chat for that order.
 */
package com.valvavan.rennenia.ui.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.base.models.StartActivityModel
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.network.models.orders.IncomingOrders
import com.valvavan.rennenia.ui.viewModels.home.ItemChatOrderViewModel
import com.valvavan.shopper.R
import unnamed.BaseOrdersFragment
import unnamed.ChatOrderItemView
import unnamed.SupportChatParameters
import unnamed.TextItemModel
import unnamed.TextItemView
import unnamed.startSupportChat

class ChatHomeFragment : BaseOrdersFragment() {

    private lateinit var viewRoot: View
    private lateinit var recyclerView: RecyclerView
    /**
     * Created lazily on first access and kept for the fragment's lifetime, so a recreated view
     * reuses the same adapter.
     */
    private val chatAdapter by lazy {
        GenericAdapter { parent, viewType ->
            // View type 1 is an order row, anything else is the header text row
            if (viewType == 1) {
                val context = parent.context
                val orderListener = object : ChatOrderItemView.ChatActionListener {
                    override fun onChatAction(orderId: String, chatType: String) {
                        startActivity(buildChatStartModel(orderId, chatType))
                    }
                }
                ChatOrderItemView(context, orderListener)
            } else {
                val context = parent.context
                TextItemView(context)
            }
        }
    }

    override fun getRootView(): View {
        return viewRoot
    }

    override fun getResourceId(): Int {
        return 0
    }

    override fun getContainer(): Int {
        return R.id.main_container
    }

    private fun buildChatStartModel(orderId: String, typeChat: String): StartActivityModel {
        // The chat type comes first and the order id second, the reverse of this method's own
        // parameter order.
        val chatParameters = SupportChatParameters(typeChat, orderId, false)
        return startSupportChat(chatParameters, 0)
    }

    /**
     * Main Methods
     */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        viewRoot = inflater.inflate(R.layout.fragment_chat, container, false)
        recyclerView = viewRoot.findViewById(R.id.recyclerView_chats)
        recyclerView.adapter = chatAdapter
        return viewRoot
    }

    override fun onDestroyView() {
        // Since the adapter outlives the view, detaching it lets the destroyed RecyclerView be
        // released. onCreateView attaches the same adapter again.
        recyclerView.adapter = null
        super.onDestroyView()
    }

    private fun createOrdersHeaderItem(): GenericItemAbstract<*> {
        val title = getString(R.string.chat_home_orders_in_progress)
        val textItem = TextItemModel(title)
                .textSize(R.dimen.font_h1_super)
                .marginTop(R.dimen.spacing_medium)
                .marginBottom(R.dimen.spacing_medium)
                .bold(true)
                .gravity(Gravity.START)
        return GenericItemAbstract(textItem)
    }
    
    private fun updateChatList(chats: ArrayList<GenericItem<*>>) {
        // Clearing first makes each update replace the whole list instead of appending to it.
        chatAdapter.clearAll()
        chatAdapter.addItems(chats)
    }

    override fun onIncomingOrders(incomingOrders: IncomingOrders) {
        showLoading(false)

        val chats = ArrayList<GenericItem<*>>()
        // The header always comes first, even when there are no active orders. Three orders give
        // four rows.
        chats.add(createOrdersHeaderItem())

        // Order Items
        for (order in incomingOrders.activeOrders) {
            // The 1 must match the viewType check in the adapter factory; any other type makes the
            // row a TextItemView.
            val orderItem = GenericItemAbstract(ItemChatOrderViewModel(order), 1)
            chats.add(orderItem)
        }

        updateChatList(chats)
    }
}
