/*
 * Activity shown as a dialog for pending actions on an order, and it needs an "order_id" extra or
 * it finishes immediately. It obtains its view model from the application's factory and passes it
 * to subscribeViewModel with the root view. It then starts the Payless QA flow for the order. Its
 * button closes the dialog and opens the checkout pending-actions screen for the same order.
 */
package com.valvavan.rennenia.ui.dialogs

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.PendingActionsDialogViewModel
import com.valvavan.shopper.R
import unnamed.DialogPendingActionsBinding
import unnamed.startCheckoutPendingActions
import unnamed.viewBindingActivity

class PendingActionsDialog : BaseActivity() {

    private lateinit var viewModel: PendingActionsDialogViewModel

    private val binding: DialogPendingActionsBinding by viewBindingActivity(R.layout.dialog_pending_actions)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

        val orderId = intent.getStringExtra("order_id")
        if (orderId != null) {
            setupViews(orderId)
        } else {
            finish()
        }
    }

    private fun setupViews(orderId: String) {
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
            .get(PendingActionsDialogViewModel::class.java)

        // Subscription is set up before onPaylessQAFlow is called, so the view model is already
        // connected to the root view when the flow starts.
        subscribeViewModel(viewModel, binding.root)
        viewModel.onPaylessQAFlow(orderId)

        // The captured orderId is passed on unchanged to the pending-actions screen.
        binding.buttonAction.setSingleClickListener {
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            startActivity(startCheckoutPendingActions(orderId))
        }
    }
}
