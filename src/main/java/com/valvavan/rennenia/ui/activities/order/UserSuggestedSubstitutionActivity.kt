/*
 * Shows the product suggested as a substitute for an order item and lets the shopper replace it by
 * scanning, name search or manual or custom entry. onCreate builds the data-bound layout, creates
 * the view model from the intent extras, then wires listeners and observers, in that order,
 * because each later step reads the lateinit binding and view model. Scanner callbacks inherited
 * from ProductScannerActivity each ask the view model for a model to launch and start it only when
 * one is returned. Saved state is passed through the view model as a map.
 */
package com.valvavan.rennenia.ui.activities.order

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.bindings.DetailProductBinding
import com.valvavan.rennenia.ui.genericModel.ProductScannerResult
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.viewModels.order.UserSuggestedSubstitutionViewModel
import com.valvavan.shopper.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.HelpDetailBinding
import unnamed.ProductScannerActivity
import unnamed.ProductTextBinder
import unnamed.ViewBindingAdapters
import unnamed.toBundle
import unnamed.toMap

class UserSuggestedSubstitutionActivity : ProductScannerActivity() {
    private lateinit var binding: HelpDetailBinding
    private lateinit var viewModel: UserSuggestedSubstitutionViewModel

    /**
     * The expanded panel and the notification and first text views are mutually exclusive: true
     * shows the panel and hides the other two, false does the reverse. onBackPressed relies on the
     * panel's visibility.
     */
    private fun applyExpandedState(expanded: Boolean) {
        binding.expandedPresentationView.visibility = if (expanded) View.VISIBLE else View.GONE
        binding.notificationView.visibility = if (expanded) View.GONE else View.VISIBLE
        binding.firstTextView.visibility = if (expanded) View.GONE else View.VISIBLE
    }

    private fun initBinding() {
        // Must run before initViewModel, which assigns the view model into this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_suggested_substitution)
        binding.lifecycleOwner = this

        setupActionBar(binding.toolbar, true)
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
            .get(UserSuggestedSubstitutionViewModel::class.java)

        // Missing extras become empty strings, so initialize never receives null.
        val orderId = intent.getStringExtra("order_id").orEmpty()
        val orderProductId = intent.getStringExtra("order_product_id").orEmpty()
        val tabOrigin = intent.getStringExtra("tab_origin")
        viewModel.initialize(orderId, orderProductId, tabOrigin.orEmpty())

        binding.setViewModel(viewModel)
        subscribeViewModel(viewModel, binding.root)
    }

    private fun updateTotalPriceVisibility() {
        // Read once during onCreate and not observed, so the two texts keep the visibility they
        // had at creation.
        val show = viewModel.isProductDetailExperimentEnabled()
        binding.secondTextView.visibility = if (show) View.VISIBLE else View.GONE
        binding.thirdTextView.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun setUpListeners() {
        binding.presentationView.moreInfoButtonView.setSingleClickListener {
            applyExpandedState(true)
        }
        binding.expandedPresentationView.understoodButtonView.setSingleClickListener {
            applyExpandedState(false)
        }
        binding.notificationView.setOnClickListener { onUndoClicked(it) }
    }

    private fun subscribeObservers() {
        viewModel.suggestedProduct
            .observe(this) { product ->
                product?.let {
                    binding.expandedPresentationView.bindProduct(it)
                    binding.presentationView.bindProduct(it)
                }
            }

        viewModel.product2.observe(this) { product ->
            DetailProductBinding.setProductName(
                binding.fourthTextView,
                product,
                false,
                null,
                viewModel.isProductDetailExperimentEnabled()
            )
            ViewBindingAdapters.setImageUrlWithPlaceholderRes(binding.firstImageView,
                product.imageUrl,
                R.drawable.ic_placeholder
            )
            ProductTextBinder.bindDeletedTag(binding.fifthTextView, product)
        }

        // Runs for the activity's lifecycle scope; collectLatest drops work on an older state when
        // a newer one arrives.
        lifecycleScope.launch {
            viewModel.uiState.collectLatest { state ->
                binding.secondButton.setText(
                    if (state.hasExecutedReviewChanges) {
                        // For example, hasExecutedReviewChanges true shows delete_product, false
                        // shows copy_not_found.
                        R.string.delete_product
                    } else {
                        R.string.copy_not_found
                    }
                )
                binding.secondLinearLayout.visibility =
                    if (state.showActionButtons) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onNameSearched(nameSearched: String) {
        // A null result from the view model means no screen is started.
        viewModel.createSearchFlow(nameSearched)?.let { startActivityForResultModel(it) }
    }

    override fun onScannedProductAdded(product: ProductModel) {
        viewModel.createReplaceProduct(product)?.let { startActivityForResultModel(it) }
    }

    override fun onProductDataReceived(product: ProductModel) {
        viewModel.createReplaceProductWithStoredEan(product)?.let { startActivityForResultModel(it) }
    }

    override fun onAddProductFailed(ean: String?) {
        // The EAN is stored before the custom-product flow is built.
        viewModel.eanScanned = ean
        viewModel.createCustomProductFlow()?.let { startActivityForResultModel(it) }
    }

    override fun onProductConfirmed(ean: String?, isManual: Boolean) {
        viewModel.createTryManuallyFlow(ean, isManual)?.let { startActivityForResultModel(it) }
    }

    override fun startProductScannerForResult(
        result: ProductScannerResult.ConfirmProductRemotelyResult?,
        requestCode: Int
    ) {
        startActivityForResultModel(viewModel.buildConfirmPhotoModel(result, requestCode))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK with request code 1002, 24000 or 10021 closes this screen; for example,
        // OK with 24000 finishes, while a cancelled 24000 stays. super is called either way.
        if (resultCode == RESULT_OK && requestCode in listOf(
                1002,
                24000,
                10021
            )
        ) {
            finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Back first collapses an open expanded panel; only a second press reaches the default
        // handling.
        if (binding.expandedPresentationView.visibility == View.VISIBLE) {
            applyExpandedState(false)
        } else {
            super.onBackPressed()
        }
    }

    private fun onUndoClicked(view: View) {
        viewModel.openStorekeeperContact()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        initViewModel()
        setUpListeners()
        subscribeObservers()
        updateTotalPriceVisibility()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Runs after onCreate, so the view model exists; its state is restored before the base
        // class restores views.
        viewModel.restoreInstanceState(savedInstanceState.toMap())
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's state is merged into outState alongside whatever the base class writes.
        outState.putAll(viewModel.saveInstanceState().toBundle())
        super.onSaveInstanceState(outState)
    }
}
