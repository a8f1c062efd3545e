/*
 * Shows the payment timeout screen for one order. The view model is started with the order_id and
 * payment_method extras and subscribed to the root view. The two buttons forward to it: one
 * changes the payment method and the other retries the payment.
 */
package com.valvavan.rennenia.ui.activities.picking

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.PaymentTimeoutViewModel
import com.valvavan.shopper.R
import unnamed.ActivityPaymentTimeoutBinding
import unnamed.viewBindingActivity as viewBinding

class PaymentTimeoutActivity : BaseActivity() {
    private val binding : ActivityPaymentTimeoutBinding by viewBinding(R.layout.activity_payment_timeout)
    private lateinit var viewModel : PaymentTimeoutViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        setupListeners()
    }

    private fun initViewModel() {
        viewModel =  ViewModelProvider(this, ValvavanApplication.getInstance().viewModelFactory)[PaymentTimeoutViewModel::class.java]
        // Both extras are passed exactly as read, so either may be null if the launching intent
        // left it out.
        viewModel.startWithOrder(intent.getStringExtra("order_id"),intent.getStringExtra("payment_method"))
        subscribeViewModel(viewModel, binding.root)
    }

    private fun setupListeners() {
        binding.buttonChange.setSingleClickListener {
            viewModel.onChangePaymentMethod()
        }
        // The wait button leads to a payment retry, not to an idle wait.
        binding.buttonWait.setSingleClickListener {
            viewModel.onRetryPayment()
        }
    }
}
