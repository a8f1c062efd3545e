/*
 * Shows one product from an order flow so the user can confirm it and set its quantity. onCreate
 * inflates the data-binding layout and gets FlowProductViewModel from the application's factory.
 * It then reads a FlowProductModelView from the launching intent, hands it to the view model,
 * subscribes to its LiveData, and picks the toolbar title and header by the model's viewType
 * string. setupListeners then sends quantity edits and the confirm button to the view model. A
 * successful result for request 1005 passes a training string back to the view model.
 */
package com.valvavan.rennenia.ui.activities.scan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.FlowProductModelView
import com.valvavan.shopper.R
import unnamed.ActivityFlowProductBinding
import unnamed.FlowProductViewModel
import unnamed.KeyboardUtils
import unnamed.ProductTextBinder
import unnamed.SaleTypes

class FlowProductActivity : BaseActivity() {
    private lateinit var binding: ActivityFlowProductBinding
    private lateinit var viewModel: FlowProductViewModel

    /**
     * Assigned only when the intent carries the model, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewType: String
    private var hasSubstitute: Boolean = false

    private fun bindConfirmUnits(model: FlowProductModelView) {
        // Quantity entry is capped by the product's maximum because validateMaxQuantity is true;
        // the label text comes from the view model.
        binding.confirmUnitsViewFlow.setup(
            orderProduct = model.productToConfirm,
            productDenominator = viewModel.getProductDisplayText(model),
            validateMaxQuantity = true
        )
    }

    private fun showViewType(viewType: String, model: FlowProductModelView) {
        // Any unmatched string, including an empty one, falls through to the check/find header;
        // "replace_whim" shares the replace header.
        when (viewType) {
            "check_product" -> showConfirmUnitsHeader()
            "add_product" -> showAddProductHeader()
            "replace_product", "replace_whim" -> showReplaceProductHeader(model)
            else -> showCheckFindProductHeader()
        }
    }

    private fun showCheckFindProductHeader() {
        supportActionBar?.title = getString(R.string.check_find_product)
        binding.buttonProductFound.setText(R.string.scan_found)
    }

    private fun showAddProductHeader() {
        supportActionBar?.title = getString(R.string.scan_scanned_product)
        binding.buttonProductFound.setText(R.string.scan_found)
        binding.headerContainer.visibility = View.VISIBLE
    }

    private fun showConfirmUnitsHeader() {
        supportActionBar?.title = getString(R.string.confirm_units)
        binding.buttonProductFound.setText(R.string.scan_found)
        binding.headerContainer.visibility = View.VISIBLE
    }

    private fun showReplaceProductHeader(model: FlowProductModelView) {
        supportActionBar?.title = getString(
            if (SaleTypes.startsWithW(model.productToConfirm.saleTypeOrEmpty)) R.string.confirm_weight
            else R.string.confirm_units
        )
        binding.buttonProductFound.setText(R.string.scan_found)
        binding.layoutConfirmReplaceProduct.root.visibility =
            if (shouldShowReplaceConfirm(model)) View.VISIBLE else View.GONE
        // Always the opposite of the replace layout, so exactly one is visible. Example: an
        // eligible product whose suggestion id equals productToConfirm's id makes
        // shouldShowReplaceConfirm false, so the replace layout is GONE and the header is VISIBLE.
        binding.headerContainer.visibility =
            if (binding.layoutConfirmReplaceProduct.root.visibility != View.VISIBLE) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    // Hidden when the suggested substitute is the product being confirmed, or when it was already replaced
    private fun shouldShowReplaceConfirm(model: FlowProductModelView) =
        (!model.isOrderProductEligible ||
            (model.isOrderProductEligible
                && model.orderProduct?.productSuggestion?.productId != model.productToConfirm.productId)) &&
            !model.productToConfirm.isReplacedProduct

    private fun handleTrainingResult(data: Intent?) {
        // A missing extra leaves the view model untouched.
        data?.getStringExtra("TRAINING_RESULT")?.let(viewModel::onTutorialCompleted)
    }

    private fun loadFlowProductFromIntent() {
        (intent.getParcelableExtra("flow_product_model_view") as FlowProductModelView?)?.let { model ->
            viewType = model.viewType
            hasSubstitute = model.isFlowTryManually
            // Data is bound before the binding gets the view model, and the lifecycle owner is set
            // so LiveData expressions in the layout update.
            viewModel.bindFlowData(model)
            binding.viewModel = viewModel
            binding.lifecycleOwner = this
            subscribeEvents()
            showViewType(viewType, model)
            bindConfirmUnits(model)
        }
        // Runs even when no model was found in the intent.
        binding.layoutConfirmReplaceProduct.priceExperimentEnabled = viewModel.isPriceExperimentEnabled()
    }

    private fun setupListeners() {
        binding.confirmUnitsViewFlow.setOnQuantityChangedListener { viewModel.changeQuantity(it) }
        binding.buttonProductFound.setSingleClickListener {
            // The keyboard is hidden first so it is not left open after confirming.
            KeyboardUtils.hideKeyboard(it)
            viewModel.confirmCurrentProduct()
        }
    }

    private fun subscribeEvents() {
        subscribeViewModel(viewModel, binding.root)
        // The quantity error view's visibility follows each emitted validity value directly.
        viewModel.getQuantityValid().observe(this) {
            binding.confirmUnitsViewFlow.setErrorVisible(it)
        }
        viewModel.getCurrentProduct().observe(this) {
            ProductTextBinder.setProductText(binding.textViewProductName, it, viewModel.isPriceExperimentEnabled())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled results are ignored.
        if (requestCode == 1005 && resultCode == Activity.RESULT_OK) {
            data?.let { handleTrainingResult(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_flow_product)
        initToolbar(binding.layoutToolbar.toolbar)
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.getInstance().viewModelFactory
        ).get(FlowProductViewModel::class.java)
        // Needs viewModel assigned above; listeners are attached only after the flow data is
        // bound.
        loadFlowProductFromIntent()
        setupListeners()
    }
}
