/*
 * Shows one order product's detail screen and hands every click, menu action and scanner callback
 * to a ShopperProductDetailViewModel; when the view model returns a result model, it is launched
 * through startActivityForResultModel. onCreate sets up the binding, then initializeFromIntent
 * creates the view model, feeds it the intent extras and subscribes to its LiveData, and only then
 * are the click listeners attached. Each product LiveData emission runs loadProductData, which
 * fills both presentation views, the toppings list and the price views. Screen state round-trips
 * through the view model as a map on save and restore.
 */
package com.valvavan.rennenia.ui.activities.order

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.dialogs.ChooseReasonBottomSheetDialog
import com.valvavan.rennenia.ui.genericModel.ProductScannerResult
import com.valvavan.rennenia.ui.genericModel.ReasonDetail
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModelView
import com.valvavan.rennenia.viewModels.product.ShopperProductDetailViewModel
import com.valvavan.shopper.R
import unnamed.BaseProductDetailBinding
import unnamed.DebouncedClickListener
import unnamed.ProductScannerActivity
import unnamed.ProductSharedViewModel
import unnamed.SaleTypes
import unnamed.ToppingItemView
import unnamed.ToppingsItemModel
import unnamed.TooltipDataModel
import unnamed.toBundle
import unnamed.toMap

class ProductDetailActivity : ProductScannerActivity() {
    /**
     * A single debounced listener serves every clickable view, matching the clicked view against
     * binding children, so it can only run after binding is assigned. More info both notifies the
     * view model and expands the panel, while understood only collapses it. The frequent questions
     * button and label trigger the same action.
     */
    private val listener = DebouncedClickListener {
        when (it) {
            binding.productPresentation.moreInfoButtonView -> {
                viewModel.onProductDescriptionClicked()
                setExpandedPresentation(true)
            }
            binding.productExpandedPresentation.understoodButtonView -> {
                setExpandedPresentation(false)
            }
            binding.productFoundButton -> {
                viewModel.onFoundProductClicked()
            }
            binding.checkProductButton -> {
                viewModel.handleFindProductAction()
            }
            binding.deleteProductButton -> {
                viewModel.onDeleteProduct()
            }
            binding.imageViewEditPrice -> {
                viewModel.onChangeProductPrice()
            }
            binding.iconNotificationClient -> {
                viewModel.onPreferencesClicked()
            }
            binding.chatSupportButton -> {
                viewModel.onChatSupportClicked()
            }
            binding.takePictureButton -> {
                viewModel.onTakePictureClicked()
            }
            binding.frequentQuestionsButton -> {
                viewModel.onFrequentQuestionClicked()
            }
            binding.frequentQuestionsLabel -> {
                viewModel.onFrequentQuestionClicked()
            }
        }
    }

    private lateinit var binding: BaseProductDetailBinding
    private lateinit var viewModel: ShopperProductDetailViewModel

    /**
     * Lazy, so the adapter is built only when a product with toppings first arrives; its factory
     * ignores both arguments and creates a ToppingItemView for every row.
     */
    private val toppingsAdapter: GenericAdapter by lazy {
        GenericAdapter { _, _ ->
            ToppingItemView(this)
        }
    }

    /**
     * The expanded panel and the client notification icon are always shown one at a time. Only
     * expanding reports a quality click to the view model; collapsing reports nothing.
     */
    private fun setExpandedPresentation(expanded: Boolean) {
        binding.productExpandedPresentation.visibility = if (expanded) View.VISIBLE else View.GONE
        binding.iconNotificationClient.visibility = if (!expanded) View.VISIBLE else View.GONE

        if (expanded) {
            viewModel.onProductQualityClicked()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initializeFromIntent, which sets its lifecycleOwner, and
        // before setupClickListeners, which reads its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_detail)
        initToolbar(binding.toolbar)
        initializeFromIntent()
        setupClickListeners()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // The report menu is inflated only when the view model allows it. Returning true still
        // shows the menu, even if it is empty, and this reads viewModel, so it depends on onCreate
        // having run.
        if (viewModel.canReportProduct()) {
            menuInflater.inflate(R.menu.storekeeper_details_menu, menu)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Report is the only item handled here; every item, this one included, is still passed to
        // super.
        if (item.itemId == R.id.action_report) {
            viewModel.onStorekeeperRequested()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // The bundle is converted to a map and given to the view model before the superclass
        // restores its views.
        viewModel.restoreInstanceState(savedInstanceState.toMap())
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // View model state is added to outState before the superclass writes its own entries.
        outState.putAll(viewModel.saveInstanceState().toBundle())
        super.onSaveInstanceState(outState)
    }

    override fun onProductConfirmed(productName: String?, fromSearchProducts: Boolean) {
        // A null result from the view model means there is no flow to start.
        viewModel.createTryManuallyFlow(productName, fromSearchProducts)?.let { startActivityForResultModel(it) }
    }

    override fun onProductFoundWithScanner(productScannerResult: ProductScannerResult.ConfirmProductRemotelyResult) {
        viewModel.checkProductRemotely(productScannerResult) {
            startActivityForResultModel(it)
        }
    }

    override fun startProductScannerForResult(result: ProductScannerResult.ConfirmProductRemotelyResult?, requestCode: Int) {
        // Unlike the other callbacks, this always launches a model, with the request code passed
        // through to the view model.
        startActivityForResultModel(viewModel.getPriceDifferenceCameraModel(result, requestCode))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Only RESULT_OK results are acted on. Any of the five listed request codes closes this
        // screen, and 10022 starts the image upload. Other codes and cancelled results go straight
        // to super.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1002,
                10009,
                13000,
                24000,
                10021 ->
                    finish()
                10022 -> {
                    viewModel.uploadBadQualityImage()
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Back first collapses an open expanded panel; leaving the screen takes a second press.
        if (binding.productExpandedPresentation.visibility == View.VISIBLE) {
            setExpandedPresentation(false)
        } else {
            super.onBackPressed()
        }
    }

    override fun onNameSearched(nameSearched: String) {
        viewModel.createSearchFlow(nameSearched)?.let {
            startActivityForResultModel(it)
        }
    }

    override fun onScannedProductAdded(product: ProductModel) {
        viewModel.createReplaceProduct(product)?.let {
            startActivityForResultModel(it)
        }
    }

    override fun onConfirmProductRemotely(productScannerResult: ProductScannerResult.ConfirmProductRemotelyResult) {
        viewModel.handleConfirmProductRemotely(productScannerResult) {
            startActivityForResultModel(it)
        }
    }

    override fun onProductDataReceived(product: ProductModel) {
        viewModel.createReplaceProductWithStoredEan(product)?.let {
            startActivityForResultModel(it)
        }
    }

    override fun onAddProductFailed(eanScanned: String?) {
        // createCustomProductFlow takes no argument, so the scanned EAN, null included, is stored
        // on the view model first.
        viewModel.eanScanned = eanScanned
        viewModel.createCustomProductFlow()?.let {
            startActivityForResultModel(it)
        }
    }

    private fun loadProductData(product: ProductModelView?) {
        // A null product leaves the screen unchanged. A whim with no replacement gets the
        // copy_whim title; a replaced whim or any other product gets copy_product.
        product?.run {
            val resource = when {
                effectiveProduct.isWhim && effectiveProduct.replacedProduct == null -> R.string.copy_whim
                else -> R.string.copy_product
            }
            binding.setProductView(this)
            binding.textViewProductTitle.setText(resource)
            binding.productExpandedPresentation.bindProductModelView(this)
            binding.productPresentation.bindProductModelView(this)
            updateToppings(effectiveProduct)
            updatePriceVisibility(this)
        }
    }

    private fun updateToppings(product: ProductModel) {
        // This is true if any topping has a unit above 1. It is computed from the unscaled units
        // and given to every row.
        val units = product.listToppings.any { it.unit > 1 }

        val shouldShow = product.listToppings.isNotEmpty()
        // With no toppings the whole section is hidden and the adapter is left untouched.
        binding.includeDetailAdditionalInformation.root.visibility = if (shouldShow) View.VISIBLE else View.GONE

        if (shouldShow) {
            binding.includeDetailAdditionalInformation.recyclerViewToppings.apply {
                toppingsAdapter.items = product.listToppings.map { toppings ->
                    val unit = toppings.unit * product.totalQuantityWithChildren
                    val modifiedTopping = toppings.copy(
                        unit = if (SaleTypes.isUnit(product.saleTypeOrEmpty) || SaleTypes.isWeighted(product.saleTypeOrEmpty)) {
                            unit
                        } else {
                            toppings.unit
                        }
                    )
                    GenericItemAbstract(ToppingsItemModel(modifiedTopping, units))
                }
                // The adapter is reassigned on every product update.
                adapter = toppingsAdapter
            }
        }
    }

    private fun updatePriceVisibility(product: ProductModelView) {
        // The edit icon needs both showPrice and canEditPrice. The total and its label depend only
        // on showPrice.
        binding.imageViewEditPrice.visibility =
            if (product.showPrice && product.configView.canEditPrice) View.VISIBLE else View.GONE
        binding.textViewTotalPrice.visibility = if (product.showPrice) View.VISIBLE else View.GONE
        binding.textViewLabelTotalPrice.visibility = if (!product.showPrice) View.GONE else View.VISIBLE
    }

    private fun setupClickListeners() {
        binding.productPresentation.setOnMoreInfoClickButtonListener(listener)
        binding.productExpandedPresentation.setUnderstoodButtonClickListener(listener)
        binding.productFoundButton.setOnClickListener(listener)
        binding.checkProductButton.setOnClickListener(listener)
        binding.deleteProductButton.setOnClickListener(listener)
        binding.imageViewEditPrice.setOnClickListener(listener)
        binding.iconNotificationClient.setOnClickListener(listener)
        binding.chatSupportButton.setOnClickListener(listener)
        binding.takePictureButton.setOnClickListener(listener)
        binding.frequentQuestionsButton.setOnClickListener(listener)
        binding.frequentQuestionsLabel.setOnClickListener(listener)
    }

    private fun showReasonForReplacement(reasons: List<ReasonDetail>) {
        // Each reasons emission opens a new dialog, tagged with the dialog class name. The picked
        // reason goes back to the view model.
        val dialog = ChooseReasonBottomSheetDialog.newInstance(reasons)
        dialog.setAction { reason ->
            viewModel.reportReasonForReplacement(reason)
        }
        dialog.show(supportFragmentManager, ChooseReasonBottomSheetDialog::class.java.name)
    }

    private fun showTooltip(tooltipDataModel: TooltipDataModel) {
        binding.setPresentation(tooltipDataModel)
    }

    private fun initializeFromIntent() {
        // Both view models come from the application's factory. The shared one only goes to
        // setNotificationListener.
        viewModel = ViewModelProvider(this, ValvavanApplication.getInstance().viewModelFactory)
            .get(ShopperProductDetailViewModel::class.java)
        setNotificationListener(ViewModelProvider(this, ValvavanApplication.getInstance().viewModelFactory)
            .get(ProductSharedViewModel::class.java))
        // Without extras, initData, lifecycleOwner and every subscription are skipped, so no
        // product is ever shown. Missing keys default to empty strings or false.
        intent.extras?.let {
            viewModel.initData(
                it.getString("order_id", ""),
                it.getString("order_product_id", ""),
                it.getBoolean("exist_preferred_product", false),
                it.getString("tab_origin", ""),
                it.getString("open_origin", ""),
            )
            binding.lifecycleOwner = this
            subscribeViewModel()
        }
    }

    private fun subscribeViewModel() {
        // The base subscription to the root view comes first, then four streams observed with this
        // activity as owner, so they stop when it is destroyed.
        subscribeViewModel(viewModel, binding.root)
        viewModel.getProductLiveData().observe(this) { loadProductData(it) }
        viewModel.getAlreadyValidatedLiveData().observe(this) { binding.includeValidationStatus.setAlreadyValidated(it) }
        viewModel.getReasonsLiveData().observe(this) { showReasonForReplacement(it) }
        viewModel.getTooltipLiveData().observe(this) { showTooltip(it) }
    }
}
