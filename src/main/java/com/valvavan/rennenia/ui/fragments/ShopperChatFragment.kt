/*
 * Lists orders in a recycler view and starts activities that ListChatViewModel asks for. onCreate
 * gets the view model and registers its observers. onViewCreated then wires the close button and
 * attaches the adapter. Each non-null order list replaces the adapter's contents, and every order
 * is wrapped as an item of view type 1. The adapter factory builds an ItemOrderChat for that type,
 * which shares the fragment's view model.
 */
package com.valvavan.rennenia.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.itemsView.chat.ItemOrderChat
import com.valvavan.rennenia.viewModels.chat.ListChatViewModel
import com.valvavan.shopper.R
import unnamed.BaseFragment
import unnamed.FragmentShopperChatBinding
import unnamed.TextItemView

class ShopperChatFragment : BaseFragment() {

    override fun getContainer(): Int =
        R.id.fragment_container

    private val orderViewType = 1
    private lateinit var viewModel: ListChatViewModel
    /**
     * The lazy delegate inflates the binding once, with no parent, so every call to onCreateView
     * returns that same root view.
     */
    private val binding by lazy { FragmentShopperChatBinding.inflate(LayoutInflater.from(context)) }
    private val chatAdapter by lazy {
        // The view type decides the row view: orderViewType gets an ItemOrderChat, and any other
        // type gets a plain TextItemView.
        GenericAdapter { parent, viewType ->
            if (viewType == orderViewType) {
                ItemOrderChat(parent.context, viewModel)
            } else {
                TextItemView(parent.context)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
                .get(ListChatViewModel::class.java)
        // These observers use the fragment itself as lifecycle owner, so they are registered once
        // per fragment instance and not once per view.
        subscribeEvents()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        setupRecyclerView()
    }

    private fun setupClickListeners() {
        binding.imageView.setOnClickListener { onCloseClicked(it) }
    }

    private fun onCloseClicked(v: View) {
        close()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            adapter = chatAdapter
        }
    }

    private fun subscribeEvents() {
        viewModel.ordersLiveData.observe(this, { orders ->
            if (orders != null) {
                showOrders(orders)
            }
        })
        viewModel.startActivityLiveData.observe(this, { startActivity(it) })
    }

    fun showOrders(orders: MutableList<Order>) {
        chatAdapter.apply {
            // Clearing first makes the list show only the latest orders: three orders followed by
            // two leaves two rows, all of view type 1.
            clearAll()
            setItems(orders.map { GenericItemAbstract(it, orderViewType) })
        }
    }
}
