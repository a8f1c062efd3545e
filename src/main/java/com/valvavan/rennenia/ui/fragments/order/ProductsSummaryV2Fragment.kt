/*
 * Shows an order's product and unit totals with a list of its items, read at once from a
 * fragment-scoped StateOrdersViewModel keyed by the order_id argument. onCreateView creates the
 * ViewModel before bindSummary, which fills the views and installs the adapter. The binding
 * delegate supplies the root view, and both the action button and toolbar navigation call close.
 */
package com.valvavan.rennenia.ui.fragments.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.rennenia.databinding.FragmentProductsSummaryV2Binding
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.order.StateOrdersViewModel
import com.valvavan.shopper.R
import unnamed.BaseFragment
import unnamed.ProductSummaryItemView
import unnamed.WidgetViewBinder
import unnamed.viewBindingFragment

class ProductsSummaryV2Fragment : BaseFragment() {

    /**
     * Set in onCreateView, not onCreate. Both bindSummary and the adapter's view factory read it,
     * so neither may run earlier.
     */
    private lateinit var viewModel: StateOrdersViewModel

    private val binding by viewBindingFragment<FragmentProductsSummaryV2Binding>(R.layout.fragment_products_summary_v2)

    private val productsAdapter: GenericAdapter by lazy {
        // isSelected is checked each time a row view is created, and that value is passed into the
        // row.
        GenericAdapter { parent, i ->
            val selected = viewModel.isSelected(orderId = arguments?.getString("order_id").orEmpty())
            ProductSummaryItemView(parent.context, selected)
        }
    }

    override fun getContainer(): Int = R.id.fragment_full_screen

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val factory = ValvavanApplication.getInstance().viewModelFactory
        viewModel = ViewModelProvider(this, factory).get(StateOrdersViewModel::class.java)
        bindSummary()
        return binding.root
    }

    private fun bindSummary() {
        val summary = viewModel.getOrderSummary(orderId = arguments?.getString("order_id").orEmpty())
        binding.let {
            // Counts pick the plural form of the label text. The plain numbers go into the title
            // and price views below.
            it.subtitleView.text = resources.getQuantityString(R.plurals.product_quantity, summary.productCount)
            it.totalView.text = resources.getQuantityString(R.plurals.unit_quantity, summary.unitCount)
            it.titleView.text = summary.productCount.toString()
            it.priceView.text = summary.unitCount.toString()
            it.recyclerViewProductsSummary.adapter = productsAdapter
            it.actionButton.setOnClickListener { close() }
            it.toolbar.setNavigationOnClickListener { close() }
            WidgetViewBinder.applyElevation(it.recyclerViewProductsSummary, elevationRes = R.dimen.spacing_small, cornerRadiusRes = R.dimen.spacing_xxsmall)
            // Items are set after the adapter is attached and styled.
            productsAdapter.setItems(items = summary.items)
        }
    }


}
