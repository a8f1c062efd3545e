/*
 * Shows a product removed from an order through a view model loaded from the order_id and
 * order_product_id extras and bound into the data-binding layout. Taps switch between a collapsed
 * and an expanded product panel, and a back press collapses the panel before leaving.
 * onActivityResult sends results by request and result code into the scanner, new-price and camera
 * flows. Each flow asks the view model for the next activity to launch. View model state travels
 * through the saved-instance bundle.
 */
package com.valvavan.rennenia.ui.activities.picking

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.bindings.DetailProductBinding
import com.valvavan.rennenia.ui.genericModel.ProductScannerResult
import com.valvavan.rennenia.viewModels.order.RemovedProductViewModel
import com.valvavan.shopper.R
import unnamed.ActivityRemovedProductBinding
import unnamed.ImagePickerLauncher
import unnamed.disable
import unnamed.enable
import unnamed.viewBindingActivity

class RemovedProductActivity : BaseActivity() {
    private val binding: ActivityRemovedProductBinding by viewBindingActivity(R.layout.activity_removed_product)
    private lateinit var viewModel: RemovedProductViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViewModel()
        subscribeViewModel(viewModel, binding.root)
        subscribeObservers()
        initView()
    }

    private fun initView() {
        initToolbar(binding.toolbar)

        binding.apply {
            iconNotificationClient.setSingleClickListener {
                this@RemovedProductActivity.viewModel.openStorekeeperChat()
            }
            productPresentation.moreInfoButtonView.setSingleClickListener {
                updateViewVisibility(true)
            }
            productExpandedPresentation.understoodButtonView.setSingleClickListener {
                updateViewVisibility(false)
            }

            // Read once here, so the price row does not follow later changes to the experiment
            // flag.
            layoutPrice.isVisible = this@RemovedProductActivity.viewModel.isPriceExperimentEnabled()
        }
    }

    /**
     * The expanded panel and the chat icon with the user name are never shown together: true shows
     * the panel and hides the other two.
     */
    private fun updateViewVisibility(isShow: Boolean) {
        binding.apply {
            productExpandedPresentation.isVisible = isShow

            iconNotificationClient.isVisible = !isShow
            textViewUserName.isVisible = !isShow
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, ValvavanApplication.getInstance().viewModelFactory)[RemovedProductViewModel::class.java]

        val (orderId, productId) = intent.extras?.getString("order_id") to intent.extras?.getString("order_product_id")
        // Both ids are needed; if either extra is missing, no product is loaded.
        if (orderId != null && productId != null) {
            viewModel.loadOrderProduct(orderId, productId)
        }

        // Sets the layout's binding variables, so expressions in the layout can read the view
        // model and follow its LiveData with this activity's lifecycle.
        binding.apply {
            viewModel = this@RemovedProductActivity.viewModel
            lifecycleOwner = this@RemovedProductActivity
        }

        viewModel.getReviewChangesLiveData().observe(this) {
            // Only an exact true hides the add button; false or null leave it shown.
            binding.buttonAdd.isVisible = it != true
        }
        viewModel.getChatIconVisibleLiveData().observe(this) {
            showIconChat(it == true)
        }
    }

    private fun handleScannerResult(data: Intent) {
        val intentState = data.getParcelableExtra<ProductScannerResult.ConfirmProductRemotelyResult>(
            "EXTRA_KEY_PRODUCT_SCANNER_RESULT"
        )
        // A missing result parcelable gives a null state and falls to the else branch, which
        // relaunches the view model's stored startActivityModel if it has one.
        when (intentState?.scanState) {
            "found_with_scanner" -> {
                val startActivityModel = viewModel.buildPriceChangeFlow(
                    newPrice = 0.0,
                    evidenceUrl = ""
                )
                startActivityForResultModel(startActivityModel)
            }
            "try_manually" -> {
                // The manual path asks for permissions first; once they are granted,
                // successCameraAndStoragePermission opens the camera.
                requestCameraAndStoragePermission()
            }
            else -> viewModel.startActivityModel?.let {
                startActivityForResultModel(it)
            }
        }
    }

    private fun handleNewPrice(data: Intent) {
        val newPrice = data.getDoubleExtra("new_price", 0.0)
        val evidenceUrl = data.getStringExtra("evidence_photo").orEmpty()
        val startActivityModel = viewModel.buildPriceChangeFlow(
            newPrice = newPrice,
            evidenceUrl = evidenceUrl
        )
        startActivityForResultModel(startActivityModel)
    }

    private fun isPhotoResult(requestCode: Int, resultCode: Int): Boolean {
        // Both codes must match: request 1001 with RESULT_OK is not a photo result, so it reaches
        // the last branch of onActivityResult and the activity finishes.
        return requestCode == 1001
                && resultCode == 10005
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // onCreate has already set viewModel by the time this runs, so the lateinit access holds.
        viewModel.restoreState(savedInstanceState)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putAll(viewModel.createSavedState())
        super.onSaveInstanceState(outState)
    }

    private fun showIconChat(show: Boolean) {
        if (!show) {
            binding.iconNotificationClient.disable()
        } else {
            binding.iconNotificationClient.enable()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Branches are tried in order and only the first match runs. Request 10013 with RESULT_OK
        // but null data matches the first branch, does nothing and so does not finish. Any other
        // RESULT_OK not caught above finishes the activity.
        when {
            // Product scanner result
            requestCode == 10013
                    && resultCode == Activity.RESULT_OK -> {
                if (data != null) {
                    handleScannerResult(data)
                }
            }

            isPhotoResult(requestCode, resultCode)
                    && data != null -> {
                handleNewPrice(data)
            }

            // Camera opened after the permission was granted
            requestCode == 10018
                    && resultCode == Activity.RESULT_OK -> {
                viewModel.buildRemovedProductFlow()?.let {
                    startActivityForResultModel(it)
                }
            }

            resultCode == Activity.RESULT_OK -> {
                finish()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun subscribeObservers() {
        // Null products are ignored. Both presentations get the same product, so the collapsed and
        // expanded views agree.
        viewModel.currentProduct.observe(this) {
            it?.let {
                binding.productExpandedPresentation.bindProduct(it)
                binding.productPresentation.bindProduct(it)
            }
        }

        viewModel.productUpdates.observe(this) {
            DetailProductBinding.setProductName(binding.textViewRemovedProductName, it, false, null, viewModel.isPriceExperimentEnabled())
        }
    }

    override fun successCameraAndStoragePermission() {
        super.successCameraAndStoragePermission()
        // Uses request code 10018, the code whose RESULT_OK branch in onActivityResult starts the
        // removed-product flow.
        ImagePickerLauncher.startCameraForActivity(this, 10018)
    }

    override fun onBackPressed() {
        // An open expanded panel takes the back press and is only collapsed.
        if (binding.productExpandedPresentation.isVisible) {
            updateViewVisibility(false)
            return
        }

        super.onBackPressed()
    }
}
