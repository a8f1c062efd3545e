/*
 * Collects a PIN for a payless order and submits it as a dispersion request. initViews builds
 * three view models from the app factory, inflates the layout and disables order actions. It then
 * passes the order id, store id and widget context from the intent to the PIN view model and wires
 * the events. The submit button is enabled only while the PIN view reports itself filled, and a
 * failed dispersion clears the entered PIN. Request types from the RT view model are forwarded to
 * the order action view model. A result under request code 10001 closes the screen with RESULT_OK.
 */
package com.valvavan.rennenia.ui.activities.payless

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.models.FinishActivityModel
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.views.PinView
import com.valvavan.rennenia.viewModels.order.OrderDetailActionViewModel
import com.valvavan.rennenia.viewModels.order.RequestRTViewModel
import com.valvavan.rennenia.viewModels.payless.PaylessPinCodeViewModel
import com.valvavan.shopper.R
import unnamed.PinCodeBinding

class PaylessPinCodeActivity : BaseActivity(), PinView.PinViewListener {
    private lateinit var viewModel: PaylessPinCodeViewModel
    private lateinit var orderDetailActionViewModel: OrderDetailActionViewModel
    private lateinit var requestRTViewModel: RequestRTViewModel
    private lateinit var binding: PinCodeBinding

    private fun initViews() {
        viewModel = ViewModelProvider(
                this,
                ValvavanApplication.appComponent.viewModelFactory
        ).get(
                PaylessPinCodeViewModel::class.java
        )
        orderDetailActionViewModel = ViewModelProvider(
            this,
            ValvavanApplication.appComponent.viewModelFactory
        ).get(
            OrderDetailActionViewModel::class.java
        )
        requestRTViewModel = ViewModelProvider(
            this,
            ValvavanApplication.appComponent.viewModelFactory
        ).get(
            RequestRTViewModel::class.java
        )

        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_payless_pin_code)
        binding.toolbar.setNavigationOnClickListener { finish() }
        orderDetailActionViewModel.disableActions()

        val orderId = this.intent?.extras?.getString("order_id").orEmpty()
        // A missing store id yields 0, because getInt returns 0 for an absent key; the elvis
        // covers only a null intent or null extras.
        val storeId = this.intent?.extras?.getInt("store_id") ?: 0
        val widgetContext = this.intent?.getStringExtra("key_widgets_context").orEmpty()
        viewModel.setOrderInfo(orderId, storeId, widgetContext)

        setupEvents()
    }

    private fun setupEvents() {
        binding.submitButton.setSingleClickListener {
            viewModel.requestDispersion(binding.pinView.toString())
        }
        binding.pinView.setListener(this)

        subscribeViewModel(viewModel, binding.root)
        subscribeViewModel(orderDetailActionViewModel, binding.root)

        requestRTViewModel.typeData.observe(this, orderDetailActionViewModel::requestRT)
        viewModel.getDispersionFailedData().observe(this) { hasError ->
            when(hasError) {
                true -> binding.pinView.clear()
                else -> { //Nothing to do
                }
            }
        }
    }

    override fun onCodeChanged(text: String, isFilled: Boolean) {
        binding.submitButton.isEnabled = isFilled
        // Once every digit is entered, focus moves to the divider and away from the PIN view.
        if (isFilled) binding.divider.requestFocus()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Any result code for request 10001 closes this screen and reports RESULT_OK to its
            // caller.
            10001 -> close(FinishActivityModel(Activity.RESULT_OK))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }
}
