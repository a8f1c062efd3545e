/*
 * Runs a delivery-validation screen: it builds the layout through data binding, gets a view model
 * from the application's factory and seeds it with the order id and an optional validation state
 * from the launching intent. Each change in the handshake code view is passed to the view model.
 * The view model's LiveData streams push the order text, the selected-code flag, the code list and
 * status states back into the views. Status states switch the screen between its error, wrong-code
 * and no-code layouts. Saving and restoring instance state is delegated to the view model.
 */
package com.valvavan.rennenia.ui.activities.order

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.models.BaseStatus
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.viewModels.order.ValidateOrderDeliveryViewModel
import com.valvavan.shopper.R
import unnamed.ActivityValidateOrderDeliveryBinding
import unnamed.OrderTextBinder
import unnamed.ProductScannerActivity

class ValidateOrderDeliveryActivity : ProductScannerActivity() {
    private lateinit var binding: ActivityValidateOrderDeliveryBinding
    private lateinit var viewModel: ValidateOrderDeliveryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This order is required: initViewModel writes into binding and subscribeObservers reads
        // viewModel, so moving either ahead of initView touches an uninitialized lateinit
        // property.
        initView()
        initViewModel()
        subscribeObservers()
    }

    @Suppress("DEPRECATION")
    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's entries go into the same bundle the framework keeps, and restoreState
        // reads them back when the activity is recreated.
        outState.putAll(viewModel.createSavedState())
        super.onSaveInstanceState(outState)
    }

    @Suppress("DEPRECATION")
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        viewModel.restoreState(savedInstanceState)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other outcome, including a result for a different request code, shows the
        // image-loading error.
        if (requestCode == ValidateOrderDeliveryViewModel.CODE_TAKE_PICTURE && resultCode == RESULT_OK) {
            viewModel.compressAndUploadPhoto()
        } else {
            showError(binding.root, getString(R.string.error_not_load_image))
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_validate_order_delivery)
        initToolbar(binding.toolbar)
        binding.textViewAlert.setSingleClickListener { hideAlert(it) }
        binding.imageViewReportFlag.setSingleClickListener { viewModel.showReportRtDialog() }
        // Each code change in the view is forwarded to the view model, and updateCodes later sends
        // null to clear that choice.
        binding.viewHandshakeCodes.setOnCodeChangeListener {
            viewModel.setHandshakeCode(it)
        }
    }

    private fun hideAlert(view: View) {
        view.visibility = View.GONE
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.getInstance().viewModelFactory
        ).get(ValidateOrderDeliveryViewModel::class.java)
        // A missing order id becomes an empty string, while a missing validation state is passed
        // on as null.
        viewModel.initWithOrder(
            intent.getStringExtra("order_id") ?: "",
            intent.getStringExtra("key_validation_state")
        )
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        subscribeViewModel()
    }

    private fun subscribeObservers() {
        viewModel.getOrderIdEvent().observe(this) { orderId ->
            binding.textViewOrderId.text = getString(R.string.order_id, orderId ?: "")
        }

        viewModel.getCurrentOrder().observe(this) { order ->
            order?.let {
                OrderTextBinder.bindDeliverOrder(
                    binding.textViewOrderData,
                    it.user.shortNameSanitized,
                    it.orderColor ?: ""
                )
                OrderTextBinder.bindVehicleIcon(
                    binding.textViewRtVehicle,
                    it.deliveryBoyBasicInfo?.transportMediaType
                )
            }
        }

        // The confirm button is enabled only while the view model reports that a code is selected.
        viewModel.getCodeSelectedLiveData().observe(this) {
            binding.buttonUnderstood.isEnabled = it
        }
    }

    private fun subscribeViewModel() {
        subscribeViewModel(viewModel, binding.root)
        viewModel.getHandshakeCodesLiveData().observe(this) {
            updateCodes(it)
        }
        viewModel.getStatus().observe(this) {
            onStateHandle(it)
        }
    }

    private fun onStateHandle(status: BaseStatus) {
        // The cast of data depends on the state: a Boolean for error and a list of strings for
        // wrong_code. States not listed here are ignored.
        when (status.state) {
            "error" -> setErrorVisible(status.data as Boolean)
            "wrong_code" -> showWrongCode(status.data as List<String>)
            "state_no_code_validation" -> showNoCodeState()
        }
    }

    private fun setErrorVisible(visible: Boolean) {
        // The retry button and the code view are always shown one at a time, never both.
        binding.buttonRetry.visibility = if (visible) View.VISIBLE else View.GONE
        binding.viewHandshakeCodes.visibility = if (visible) View.GONE else View.VISIBLE
    }

    private fun showNoCodeState() {
        // Pin the header's bottom to the bottom of the root layout
        ConstraintSet().apply {
            clone(binding.rootLayout)
            connect(binding.imageViewHeader.id, ConstraintSet.BOTTOM, binding.rootLayout.id, ConstraintSet.BOTTOM)
            // A height of 0 means match-constraint, so the header stretches to the new bottom
            // constraint and fills the space left by the views hidden below.
            constrainHeight(binding.imageViewHeader.id, 0)
            applyTo(binding.rootLayout)
        }

        binding.buttonUnderstood.setText(R.string.copy_understood)
        // In this state the button only closes the screen.
        binding.buttonUnderstood.setOnClickListener { finish() }
        binding.buttonRetry.visibility = View.GONE
        binding.viewHandshakeCodes.visibility = View.GONE
        binding.textViewTitle.visibility = View.GONE
    }

    private fun showWrongCode(codes: List<String>) {
        binding.textViewAlert.visibility = View.VISIBLE
        updateCodes(codes)
    }

    private fun updateCodes(codes: List<String>) {
        // The old selection is cleared before the new codes are set, so a code picked from the
        // previous list does not carry over.
        viewModel.setHandshakeCode(null)
        binding.viewHandshakeCodes.setCodes(codes)
    }
}
