/*
 * Shows a full-screen list of an order's products and whims, grouped by category. onCreate creates
 * a fragment-scoped ReportOrderViewModel, asks it to load the order named by the order_id
 * argument, and observes the result. Each non-null order is turned into ProductModel items and
 * passed to the lazily built category adapter. The view is wired in onViewCreated, where the
 * container slides up from below after its first layout and the close icon goes back. The observer
 * uses the fragment itself as lifecycle owner, so it is registered once per fragment, not once per
 * view.
 */
package com.valvavan.rennenia.ui.fragments.order

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.components.list.items.GenericCategoryItemAbstract
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.adapters.CategoryProductsAdapter
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.shopper.R
import unnamed.BaseFragment
import unnamed.PlaceholderItemView
import unnamed.ProductOrderView
import unnamed.ReportOrderViewModel

class ProductsSummaryFragment : BaseFragment() {


    private lateinit var viewModel: ReportOrderViewModel

    /**
     * Assigned in onViewCreated. animateEntrance reads it for the slide, so that call must come
     * after the assignment.
     */
    lateinit var layoutContainer: LinearLayout

    private lateinit var recyclerViewProducts: RecyclerView

    /**
     * Built on first use, which may be the first order emission rather than view setup. View type
     * 1004 gets a placeholder row, every other type a product row, and category headers are turned
     * on.
     */
    private val productsAdapter: CategoryProductsAdapter by lazy {
        CategoryProductsAdapter(
                adapterFactory = { parent: ViewGroup, type: Int ->
                    when (type) {
                        1004 -> PlaceholderItemView(parent.context)
                        else -> ProductOrderView(parent.context)
                    }
                },
                categoryEnable = true
        )
    }

    override fun getContainer(): Int = R.id.fragment_full_screen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = ValvavanApplication.getInstance().viewModelFactory
        viewModel = ViewModelProvider(this, factory)[ReportOrderViewModel::class.java]
        // With no order_id argument nothing is loaded, so the list stays empty.
        arguments?.getString("order_id")?.let { viewModel.loadOrder(it) }
        subscribeEvents()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_products_summary, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layoutContainer = view.findViewById(R.id.container)
        setupRecyclerView(view)
        view.findViewById<ImageView>(R.id.imageView_close).setOnClickListener { activity?.onBackPressed() }
        animateEntrance()
    }


    private fun setupRecyclerView(view: View) {
        recyclerViewProducts = view.findViewById(R.id.recyclerView_products)
        recyclerViewProducts.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        recyclerViewProducts.adapter = productsAdapter
    }

    private fun subscribeEvents() {
        viewModel.getOrder().observe(this) {
            // A null order is skipped, so the list keeps whatever was shown before.
            if (it != null) populateItems(it)
        }
    }

    private fun populateItems(order: Order) {
        // Capacity covers only the products, so adding whims grows the list past it.
        val items = ArrayList<ProductModel>(order.products.size)
        val whim = getString(R.string.copy_whim)
        // Products keep their own category and carry the customer's first name. All whims are
        // forced into the whim category, so 3 products and 2 whims give 5 items, products first.
        order.products.forEach { items.add(ProductModel(it, orderId = order.id, orderColor = order.orderColor, userFirstName = order.user.firstName)) }
        order.whims.forEach { items.add(ProductModel(it, orderId = order.id, orderColor = order.orderColor, category = whim)) }
        submitItems(items = items)
    }

    /**
     * Each model is wrapped with its category and categoryIndex as view type. The unchecked cast
     * widens the list to the element type the adapter accepts.
     */
    @Suppress("UNCHECKED_CAST")
    private fun submitItems(items: List<ProductModel>) {
        productsAdapter.setItems(items.map { GenericCategoryItemAbstract(data = it, category = it.category, type = it.categoryIndex) } as List<GenericItemAbstract<Any?>>)
    }

    private fun animateEntrance() {
        // Waits for global layout because measuredHeight is still 0 before it. The container
        // starts twice its height below its place and slides to 0 over 500 ms. The listener then
        // removes itself, so the slide runs only once.
        layoutContainer.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                ObjectAnimator.ofFloat(layoutContainer, View.TRANSLATION_Y, layoutContainer.measuredHeight * 2f, 0f).apply {
                    duration = 500
                }.start()
                layoutContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

}
