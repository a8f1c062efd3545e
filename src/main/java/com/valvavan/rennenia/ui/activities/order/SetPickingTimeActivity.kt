/*
 * Shows an order's products as a categorised list before picking starts, and forwards a choice
 * from a second view model into the start of picking. The binding is lazy and its first access
 * calls DataBindingUtil.setContentView, so whichever method touches binding first inflates the
 * layout. initViewModels loads the order from the "order_id" extra and wires the observers. When
 * order data arrives, drawOrder builds one header item followed by product and whim items and
 * replaces the adapter's contents. setupRecyclerView then attaches that adapter.
 */
package com.valvavan.rennenia.ui.activities.order

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.components.list.items.GenericCategoryItemAbstract
import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.adapters.CategoryProductsAdapter
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.ui.itemsView.products.ItemTotalQuantityProducts
import com.valvavan.rennenia.viewModels.order.RequestRTViewModel
import com.valvavan.rennenia.viewModels.order.SetPickingTimeViewModel
import com.valvavan.shopper.R
import unnamed.ActivitySetPickingTimeBinding
import unnamed.PlaceholderItemView
import unnamed.ProductOrderView
import unnamed.SpacingItemDecoration

class SetPickingTimeActivity : BaseActivity() {

    /**
     * Reading binding for the first time both inflates and sets the content view; later reads
     * reuse the same binding.
     */
    private val bindingLazy = lazy { DataBindingUtil.setContentView<ActivitySetPickingTimeBinding>(this, R.layout.activity_set_picking_time) }

    private val binding by bindingLazy

    private lateinit var viewModel: SetPickingTimeViewModel
    private lateinit var requestRTViewModel: RequestRTViewModel

    /**
     * The adapter is built on first use, and its factory reads viewModel when it creates a product
     * view, so viewModel must be set by then.
     */
    private val productsAdapterLazy = lazy {
        CategoryProductsAdapter(
            adapterFactory = { parent: ViewGroup, viewType: Int ->
                // 1004: placeholder, 10121: total quantity header, anything else: a product
                val view: GenericItemView<*> = when (viewType) {
                    1004 -> PlaceholderItemView(parent.context)
                    10121 -> ItemTotalQuantityProducts(parent.context)
                    else -> ProductOrderView(
                        parent.context,
                        viewModel.isProductPriceEnabled()
                    )
                }
                return@CategoryProductsAdapter view
            },
            categoryEnable = true,
        )
    }

    private fun drawOrder(order: Order) {
        val productsItems = arrayListOf<GenericItem<*>>()
        // The header item wraps the whole order and uses the 10121 view type the factory maps to
        // ItemTotalQuantityProducts.
        productsItems.add(GenericItemAbstract(order, 10121))
        val products = ArrayList<ProductModel>(order.products.size)
        // Whims are labelled with this shared string instead of the client's first name.
        val whimStorekeeper = getString(R.string.copy_whim)
        order.products.mapTo(products) { product -> ProductModel(
            product = product,
            orderId = order.id,
            orderColor = order.orderColor,
            userFirstName = order.user.firstName)
        }
        // Whims are listed after the order's products
        order.whims.mapTo(products) { whim -> ProductModel(
            whimModel = whim,
            orderId = order.id,
            orderColor = order.orderColor,
            userFirstName = whimStorekeeper
        ) }

        // Example: an order with 3 products and 2 whims gives 6 items: the header, then the 3
        // products, then the 2 whims.
        addProductItems(productsItems, products)
        getProductsAdapter().setItems(productsItems)
    }

    private fun getProductsAdapter() = productsAdapterLazy.value

    private fun initViewModels() {
        viewModel = ViewModelProvider(this, ValvavanApplication.getInstance().viewModelFactory).get(SetPickingTimeViewModel::class.java)
        requestRTViewModel = ViewModelProvider(this, ValvavanApplication.getInstance().viewModelFactory).get(RequestRTViewModel::class.java)

        // With no extras at all, nothing is loaded or observed and the model is not bound. The
        // binding is then first touched in setupRecyclerView.
        intent.extras?.run {
            val orderId = getString("order_id", "")
            viewModel.loadOrder(orderId)
            setupAndSubscribe()
            binding.setModel(viewModel)
        }
    }

    private fun setupRecyclerView() {
        val recyclerProducts = binding.recyclerViewProducts
        recyclerProducts.addItemDecoration(
            SpacingItemDecoration(
                recyclerProducts.resources.getDimensionPixelSize(R.dimen.spacing_micro)
            )
        )
        recyclerProducts.adapter = getProductsAdapter()
    }

    private fun setupAndSubscribe() {
        subscribeViewModel(viewModel, binding.root)

        viewModel.getOrderData().observe(this, ::drawOrder)
        // Each value emitted by typeData is passed straight to startPicking.
        requestRTViewModel.typeData.observe(this, viewModel::startPicking)
    }

    private fun addProductItems(
        productsItems: ArrayList<GenericItem<*>>,
        products: List<ProductModel>?
    ) {
        // Each product becomes a category item keyed by its categoryType and categoryIndex. A null
        // list adds nothing, leaving only the header.
        products?.forEach { product ->
            productsItems.add(
                GenericCategoryItemAbstract(product, product.categoryType, product.categoryIndex)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // View models are created first, because the adapter's factory reads viewModel once the
        // RecyclerView starts creating views.
        initViewModels()
        setupRecyclerView()
    }
}
