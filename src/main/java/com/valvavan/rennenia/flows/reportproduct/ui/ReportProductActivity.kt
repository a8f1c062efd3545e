/*
 * Hosts the report-product screen. On creation it gets ReportProductViewModel from the
 * application's factory and asks it to load the order named by the intent extras. It then binds
 * the view model to the layout and shows its option list in a RecyclerView, wrapping each
 * ReportOptionUiModel in a GenericItemAbstract. The view model also adds to saved instance state
 * and uploads a product image when request 1002 returns RESULT_OK.
 */
package com.valvavan.rennenia.flows.reportproduct.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import unnamed.viewBindingActivity
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.databinding.ActivityReportProductBinding
import com.valvavan.rennenia.flows.reportproduct.viewmodels.ReportProductViewModel
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import unnamed.ReportOptionUiModel
import unnamed.SimpleItemView
import com.valvavan.shopper.R

class ReportProductActivity : BaseActivity() {

    private val binding: ActivityReportProductBinding by viewBindingActivity(R.layout.activity_report_product)

    private val adapter: GenericAdapter by lazy { GenericAdapter(::createItemView) }
    private lateinit var viewModel: ReportProductViewModel

    companion object {
        private const val EXTRA_ORDER_ID = "order_id"
        private const val EXTRA_ORDER_PRODUCT_ID = "order_product_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters: setupViewModel assigns the lateinit viewModel that bindViewModel reads,
        // so swapping them throws UninitializedPropertyAccessException.
        setupViewModel()
        bindViewModel()
        setupViews()
    }

    private fun setupViewModel() {
        val factory = ValvavanApplication.getInstance().viewModelFactory
        viewModel = ViewModelProvider(this, factory).get(ReportProductViewModel::class.java)

        // A missing extra becomes an empty id, not null. This call runs on every onCreate,
        // including after recreation.
        viewModel.loadOrder(
            orderId = intent.getStringExtra(EXTRA_ORDER_ID).orEmpty(),
            orderProductId = intent.getStringExtra(EXTRA_ORDER_PRODUCT_ID).orEmpty()
        )
    }

    private fun bindViewModel() {
        subscribeViewModel(viewModel, binding.root)

        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update after the
        // first read.
        binding.lifecycleOwner = this
        observeData()
    }

    private fun observeData() {
        // Each emitted list replaces the adapter's items as a whole, and observation ends when
        // this activity is destroyed.
        viewModel.getOptionsLiveData().observe(this, Observer(::setItems))
    }

    private fun setupViews() {
        setupActionBar(binding.appBar.toolbar, true)
        binding.recyclerView.adapter = adapter
    }

    private fun setItems(options: List<ReportOptionUiModel>) {
        adapter.setItems(options.map { GenericItemAbstract(it) })
    }

    /**
     * viewType is ignored, so every row is a SimpleItemView whatever the item.
     */
    private fun createItemView(parent: ViewGroup, viewType: Int): GenericItemView<*> =
        SimpleItemView(parent.context)

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's bundle is merged into outState before super adds the view hierarchy
        // state.
        outState.putAll(viewModel.createSavedState())
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // The framework calls this after onStart, so the restored state lands after loadOrder has
        // already run in onCreate.
        viewModel.restoreState(savedInstanceState)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Only a successful 1002 result starts the upload, and the returned intent is not read;
        // any other result goes to super.
        if (resultCode == Activity.RESULT_OK && requestCode == 1002) {
            viewModel.uploadProductImage()
        } else {
            super.onActivityResult(requestCode, resultCode, intent)
        }
    }
}
