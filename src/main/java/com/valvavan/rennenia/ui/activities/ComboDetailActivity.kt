/*
 * Shows the child products of a combo order product in a list, each with a quantity scaled by the
 * parent's total. onCreate gets a shared notification view model and the ComboDetailViewModel,
 * then asks the latter to load the order named by the intent extras. It then wires the adapter,
 * LiveData observers and click handlers. Every product update from productLiveData rebuilds the
 * whole list. Saved instance state goes through the view model in both directions.
 */
package com.valvavan.rennenia.ui.activities

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.databinding.ActivityComboDetailBinding
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.ui.viewModels.ComboDetailViewModel
import com.valvavan.shopper.R
import unnamed.ProductSharedViewModel
import unnamed.PickingProductItemView
import unnamed.orZero
import unnamed.viewBindingActivity

class ComboDetailActivity : BaseActivity() {

    private lateinit var viewModel: ComboDetailViewModel

    private val binding: ActivityComboDetailBinding by viewBindingActivity(R.layout.activity_combo_detail)

    private fun initViewModel() {
        ValvavanApplication.instance.apply {
            setNotificationListener(
                ViewModelProvider(
                    this@ComboDetailActivity,
                    viewModelFactory
                ).get(ProductSharedViewModel::class.java)
            )
            viewModel = ViewModelProvider(
                this@ComboDetailActivity,
                viewModelFactory
            ).get(ComboDetailViewModel::class.java)

            val orderId = intent.getStringExtra("order_id")
            val orderProductId = intent.getStringExtra("order_product_id")
            // The order is loaded only when both ids are present, and tab_origin may be null;
            // otherwise nothing is requested and the list stays empty.
            if (orderId != null && orderProductId != null) {
                viewModel.loadOrder(
                    orderId,
                    orderProductId,
                    intent.getStringExtra("tab_origin")
                )
            }
        }
    }

    private fun setupObservers() {
        viewModel.productLiveData.observe(this, Observer<ProductModel> {
            setupProducts(it)
        })
        viewModel.loadingLiveData.observe(this, Observer<Boolean> {
            // The actions layout is shown only while loading is true and is removed from layout
            // otherwise.
            binding.linearLayoutActions.visibility = if (it) View.VISIBLE else View.GONE
        })
    }

    private fun setupProducts(productModel: ProductModel) {
        productsComboAdapter.setItems(productModel.childProducts.map {
            // Units are parsed as a double and multiplied by the parent's total, so units "2" with
            // a total of 3 give "6.0"; unparseable or null units fall back through orZero.
            it.copy(_presentationQuantity = (it.units?.toDoubleOrNull().orZero() * productModel.totalQuantityWithChildren).toString())
                .toGenericItem()
        })
    }

    /**
     * Because the adapter is lazy, it is first built after initViewModel has set viewModel, which
     * its item factory reads. The price flag is read again for each created item view.
     */
    private val productsComboAdapter: GenericAdapter by lazy {
        GenericAdapter { parent, _ ->
            PickingProductItemView(parent.context, viewModel.isProductPriceEnabled()).apply {
                view.setOnClickListener { viewModel.onProductClicked(data) }
            }
        }
    }

    private fun setupRecyclerView() {
        binding.productRecycler.adapter = productsComboAdapter
    }

    private fun setupView() {
        setupActionBar(binding.toolbarMenu, true)
        binding.iconNotificationClient.setSingleClickListener {
            viewModel.openStorekeeperChat()
        }

        binding.viewModel = viewModel
        binding.activity = this
        binding.addBtn.setOnClickListener(::onPrimaryActionClick)
    }

    private fun onPrimaryActionClick(view: View) {
        viewModel.openOrderProductScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initViewModel runs first because every later step reads the lateinit viewModel.
        initViewModel()
        setupRecyclerView()
        subscribeViewModel(viewModel, binding.root)
        setupObservers()
        setupView()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // The view model gets the saved bundle before the base class restores its own state.
        viewModel.restoreState(savedInstanceState)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's entries share one bundle with the base class, which writes after them
        // and so wins on any shared key.
        outState.putAll(viewModel.createSavedState())
        super.onSaveInstanceState(outState)
    }

    private fun ProductModel.toGenericItem() = GenericItemAbstract(this)

}
