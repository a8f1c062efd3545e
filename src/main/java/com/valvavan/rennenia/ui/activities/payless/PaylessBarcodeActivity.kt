/*
 * Shows a payless order's barcode and routes the user to the screens that follow. onCreate
 * requires the parcelable extra, then builds the view model (seeding it only on a fresh start),
 * binds the layout and observes two LiveData streams: barcode values are drawn as a 512x512
 * bitmap, and an "error" status swaps the content for a retry button. Confirming opens the
 * bill-photo screen under request code 12346 and cancels the view model's timer. That result, or
 * RESULT_OK under 10002, opens the order-in-progress screen; any other result refreshes the
 * barcode.
 */
package com.valvavan.rennenia.ui.activities.payless

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.valvavan.base.models.BaseStatus
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.OrderInProgressHighlight
import com.valvavan.rennenia.ui.genericModel.PaylessBarcodeModelView
import com.valvavan.base.utils.getBarCodeBitmap
import com.valvavan.rennenia.viewModels.payless.PaylessBarcodeViewModel
import com.valvavan.shopper.R
import kotlinx.coroutines.launch
import unnamed.PaylessBarcode
import unnamed.PaylessBarcodeBinding
import unnamed.ProductScannerActivity
import unnamed.ViewBindingAdapters
import unnamed.startOrderInProgress
import unnamed.startReportPhotoBill

class PaylessBarcodeActivity : ProductScannerActivity(){
    private lateinit var binding: PaylessBarcodeBinding
    private lateinit var viewModel: PaylessBarcodeViewModel

    /**
     * The request code set here is matched in onActivityResult, which then opens the
     * order-in-progress screen whatever the result code is.
     */
    override fun onConfirmed(orderId: String) {
        startActivityForResultModel(
            startReportPhotoBill(orderId).apply {
                this.code = 12346
            }
        )
        viewModel.cancelLifeTimer()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        viewModel.restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Merges the view model's own bundle into the outgoing state; onRestoreInstanceState hands
        // the same bundle back to restoreState.
        outState.putAll(viewModel.createSavedState())
        super.onSaveInstanceState(outState)
    }

    private fun setupBinding() {
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_payless_barcode)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        setupActionBar(
            binding.toolbarLayout.toolbar,
            true
        )
    }

    private fun initViewModel(bundle: Bundle?, modelView: PaylessBarcodeModelView) {
        val viewModelFactory = ValvavanApplication.appComponent.viewModelFactory
        viewModel = ViewModelProvider(this, viewModelFactory).get(PaylessBarcodeViewModel::class.java)
        // Seeds the barcode from the intent only on a fresh start; on recreation the state comes
        // back through restoreState instead.
        if (bundle == null) {
            viewModel.updateBarcode(modelView)
        }
    }

    private fun showOrderInProgress() {
        startActivityForResultModel(startOrderInProgress(OrderInProgressHighlight.OrderStatus(viewModel.getOrderId())))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == 12346 || (requestCode == 10002 && resultCode == RESULT_OK) -> showOrderInProgress()
            else -> viewModel.updatePaylessBarcode()
        }
    }

    private fun loadQrCode(paylessBarcode: PaylessBarcode) = lifecycleScope.launch {
        // Blank codes are skipped, so the image keeps whatever bitmap it already had.
        if (paylessBarcode.code.isBlank()) return@launch
        ViewBindingAdapters.setBitmap(binding.imageViewBarcode, getBarCodeBitmap(paylessBarcode.code, paylessBarcode.format, 512, 512))
    }

    private fun showRetryButton(showButton: Boolean) {
        binding.buttonRetry.visibility = if (showButton) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the content's space in the layout while the retry
        // button is shown.
        binding.content.visibility = if (showButton) View.INVISIBLE else View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val modelView = intent.getParcelableExtra<PaylessBarcodeModelView>("payless_barcode")
        if (modelView != null) {
            // The view model must exist before setupBinding assigns it to the layout and before
            // the observers are attached.
            initViewModel(savedInstanceState, modelView)
            setupBinding()
            subscribeViewModel()
        } else
            throw UnsupportedOperationException("To call PaylessBarcodeActivity a PaylessBarcodeModelView is required!")
    }

    private fun subscribeViewModel() {
        subscribeViewModel(viewModel, binding.root)
        viewModel.getBarcodeData().observe(this, this::loadQrCode)
        viewModel.getStatusData().observe(this, this::updateByState)
    }

    private fun updateByState(status: BaseStatus) {
        showRetryButton(status.state == "error")
    }
}
