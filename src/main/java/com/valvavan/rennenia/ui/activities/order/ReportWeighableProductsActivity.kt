/*
 * Shows the weighable products passed in the launching intent as rows for entering prices, and
 * sends the entered prices to ReportWeighableProductsViewModel when the pay button is pressed.
 * onCreate sets the order of steps: the view models are created first because initBinding hands
 * them to the layout, and subscriptions come last because they read the binding. Products go from
 * the intent into the view model, come back through getWeighableProducts and land in the adapter.
 * The adapter's allPricesSet turns the pay button on or off. RT requests from RequestRTViewModel
 * are passed on to OrderDetailActionViewModel.
 */
package com.valvavan.rennenia.ui.activities.order

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.adapters.WeighableProductsAdapter
import com.valvavan.rennenia.ui.genericModel.WeighableProductModelView
import com.valvavan.rennenia.viewModels.order.OrderDetailActionViewModel
import com.valvavan.rennenia.viewModels.order.ReportWeighableProductsViewModel
import com.valvavan.rennenia.viewModels.order.RequestRTViewModel
import com.valvavan.shopper.R
import unnamed.ItemWeighableProductPriceReport
import unnamed.KeyboardUtils
import unnamed.ReportWeighableProductsBinding

class ReportWeighableProductsActivity : BaseActivity() {

    /**
     * The row factory reads viewModel only when a row is built, and rows are built after onCreate
     * has set the lateinit field.
     */
    private val adapter = WeighableProductsAdapter { _, _ ->
        ItemWeighableProductPriceReport(this, viewModel.getCountryCode())
    }

    private lateinit var viewModel: ReportWeighableProductsViewModel
    private lateinit var orderDetailActionViewModel: OrderDetailActionViewModel
    private lateinit var requestRTViewModel: RequestRTViewModel

    private lateinit var binding: ReportWeighableProductsBinding

    private fun initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_weighable_products) as ReportWeighableProductsBinding

        with(binding) {
            viewModel = this@ReportWeighableProductsActivity.viewModel
            orderDetailActionViewModel = this@ReportWeighableProductsActivity.orderDetailActionViewModel
            lifecycleOwner = this@ReportWeighableProductsActivity

            productsList.adapter = adapter

            buttonPay.setSingleClickListener {
                KeyboardUtils.hideKeyboard(this@ReportWeighableProductsActivity)
                // The prices sent are read from the adapter's current rows, not from the list the
                // view model emitted.
                this@ReportWeighableProductsActivity.viewModel.reportWeighableProductsPrice(adapter.weighableProductInfos)
            }
        }
    }

    private fun initViewModels() {
        viewModel = ViewModelProvider(this, ValvavanApplication.appComponent.viewModelFactory())[ReportWeighableProductsViewModel::class.java]
        orderDetailActionViewModel = ViewModelProvider(this, ValvavanApplication.appComponent.viewModelFactory())[OrderDetailActionViewModel::class.java]
        requestRTViewModel = ViewModelProvider(this, ValvavanApplication.appComponent.viewModelFactory())[RequestRTViewModel::class.java]

        orderDetailActionViewModel.disableActions()

        val weighableProducts: ArrayList<WeighableProductModelView>? = intent.getParcelableArrayListExtra("EXTRA_WEIGHABLE_PRODUCTS")

        // If the extra is missing, the view model is never given products. A missing order id
        // becomes an empty string.
        if (weighableProducts != null)
            viewModel.showWeighableProducts(intent.getStringExtra("order_id") ?: "", weighableProducts)
    }

    private fun setProducts(weighableProducts: List<WeighableProductModelView>) {
        adapter.setProducts(weighableProducts)
        binding.productsList.requestFocus()
    }

    private fun subscribeViewModel() {
        subscribeViewModel(viewModel, binding.root)
        subscribeViewModel(orderDetailActionViewModel, binding.root)

        // Each emission replaces the adapter's rows and moves focus to the list.
        viewModel.getWeighableProducts().observe(this, Observer(::setProducts))

        // The button follows allPricesSet exactly: it is enabled only while that value is true and
        // disabled again as soon as it turns false.
        adapter.allPricesSet.observe(this, Observer {
            binding.buttonPay.isEnabled = it
        })

        // Each RT type emitted by RequestRTViewModel is passed straight to
        // OrderDetailActionViewModel.requestRT.
        requestRTViewModel.typeData.observe(this, Observer(orderDetailActionViewModel::requestRT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViewModels()
        initBinding()
        subscribeViewModel()
    }
}
