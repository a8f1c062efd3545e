/*
 * Shows a read-only detail screen for one past order that arrives as a parcelable extra in the
 * launching intent. onCreate injects dependencies, sets the layout and toolbar, attaches the
 * adapter, and only then reads the extra. bindOrderDetail builds one flat list in display order: a
 * customer header, four summary rows, then one row per product and whim. It hands that list to the
 * adapter in a single setItems call. The adapter factory maps each row's view type back to a view
 * class. Injection must come before binding because the summary rows read prefsManager.
 */
package com.valvavan.rennenia.ui.activities.history

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericCategoryItemAbstract
import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.genericModel.OrderDetailHistoryModel
import com.valvavan.rennenia.ui.itemsView.ItemProductOrderHistoryView
import com.valvavan.rennenia.ui.itemsView.orders.ItemDetailInfoOrder
import com.valvavan.shopper.R
import javax.inject.Inject
import unnamed.AppPreferences
import unnamed.CustomerInfoItemView
import unnamed.CustomerModelView
import unnamed.DetailInfoItem
import unnamed.OrderStateUtils
import unnamed.PlaceholderItemView
import unnamed.PreferenceKeys
import unnamed.SpacingItemDecoration
import unnamed.formatCurrencyForCountry

class OrderDetailHistoryActivity : BaseActivity() {
    /**
     * Lazy, so the lookup runs on first use; that first use is in setupRecyclerView, after
     * setContentView has inflated the layout.
     */
    private val recyclerViewDetailOrder by lazy { findViewById<RecyclerView>(R.id.recyclerView_detail_order) }

    /**
     * Tags that the adapter factory maps back to row views, so they must stay distinct from each
     * other and from 1004.
     */
    private val detailInfoViewType = 20000
    private val productItemViewType = 20001

    /**
     * Any view type that is not listed here falls through to CustomerInfoItemView.
     */
    private val resumeOrderAdapter by lazy {
        GenericAdapter({ parent, viewType ->
            return@GenericAdapter when (viewType) {
                1004 -> PlaceholderItemView(parent.context)
                detailInfoViewType -> ItemDetailInfoOrder(parent.context)
                productItemViewType -> ItemProductOrderHistoryView(parent.context)
                else -> CustomerInfoItemView(parent.context)
            }
        }, true)
    }

    /**
     * Set by inject in onCreate; as a lateinit, reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var prefsManager: AppPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createAppComponent().inject(this)
        setContentView(R.layout.activity_order_detail_history)
        initToolbar(findViewById<Toolbar>(R.id.layout_toolbar))

        setupRecyclerView()

        // The key must match what the launching screen puts in the intent; if the extra is absent,
        // nothing is bound and the list stays empty.
        val orderDetailHistoryModel = intent.getParcelableExtra<OrderDetailHistoryModel>("order_detail_history")
        orderDetailHistoryModel?.let {
            bindOrderDetail(it)
        }
    }

    private fun setupRecyclerView() {
        with(recyclerViewDetailOrder) {
            adapter = resumeOrderAdapter

            val decoration = SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.spacing_xmicro))
            addItemDecoration(decoration)
        }
    }

    /**
     * The items are appended in the order they are shown, and the single setItems call replaces
     * any earlier contents.
     */
    private fun bindOrderDetail(order: OrderDetailHistoryModel) {
        val items = arrayListOf<GenericItem<*>>()
        items.add(GenericItemAbstract(CustomerModelView(order.id, order.costumerName, order.getAddress2())))

        addSummaryItems(items, order)

        addProductItems(items, order)

        resumeOrderAdapter.setItems(items)
    }

    /**
     * Products and whims share one section label and one view type; all products come before all
     * whims.
     */
    private fun addProductItems(items: ArrayList<GenericItem<*>>, order: OrderDetailHistoryModel) {
        val valueTextProducts = getString(R.string.earnings_bundle_order_products)
        for (product in order.products) {
            items.add(GenericCategoryItemAbstract(product, valueTextProducts, productItemViewType))
        }

        for (whim in order.whims) {
            items.add(GenericCategoryItemAbstract(whim, valueTextProducts, productItemViewType))
        }
    }

    private fun addSummaryItems(items: ArrayList<GenericItem<*>>, order: OrderDetailHistoryModel) {
        // The stored country code picks the currency format used for the order total.
        val country = prefsManager.getString(PreferenceKeys.MY_COUNTRY_CODE)

        val totalValue = country.formatCurrencyForCountry(order.totalProducts)

        val totalItem = DetailInfoItem(R.string.copy_total_order, totalValue)

        items.add(GenericCategoryItemAbstract(totalItem, getString(R.string.copy_detail), detailInfoViewType))

        val quantityItem = DetailInfoItem(R.string.copy_number_products, order.quantityProducts.toString())
        items.add(GenericCategoryItemAbstract(quantityItem, getString(R.string.copy_detail), detailInfoViewType))

        // OrderStateUtils turns the raw order.state into display text using this activity's
        // context.
        val stateItem = DetailInfoItem(R.string.store_orders_state_name, OrderStateUtils.getStateOrder(this, order.state))
        items.add(GenericCategoryItemAbstract(stateItem, getString(R.string.copy_detail), detailInfoViewType))

        val orderId = DetailInfoItem(R.string.copy_order_id, order.id)
        items.add(GenericCategoryItemAbstract(orderId, getString(R.string.copy_detail), detailInfoViewType))
    }
}
