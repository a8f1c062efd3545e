/*
 * A product substitution screen that shows the product first ordered plus either recommended
 * substitutes or fallback actions, and routes results from the screens it launches back into
 * ProductSubstitutionViewModel. onCreate sets the view model from the intent extras, observes its
 * suggested-products LiveData, then attaches the adapter. Each emission of that LiveData rebuilds
 * the whole list. The WidgetFactory maps the companion view-type constants to item views whose
 * callbacks call into the view model. onActivityResult dispatches on request and result codes to
 * scanner, camera and whim handlers, which either ask the view model to open the next step or
 * start the activity model it builds. View model state travels through the saved-instance Bundle
 * as a map.
 */
package com.valvavan.rennenia.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valvavan.components.list.factories.WidgetFactory
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.databinding.ActivityProductSubstitutionBinding
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.adapters.SubstitutionAdapter
import com.valvavan.rennenia.ui.genericModel.ProductScannerResult.AddProductResult
import com.valvavan.rennenia.ui.genericModel.ProductScannerResult.ConfirmProductRemotelyResult
import com.valvavan.rennenia.ui.genericModel.ProductSubstitutionModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.ui.itemsView.products.ItemSubstituteProductView
import com.valvavan.rennenia.viewModels.product.ProductSubstitutionViewModel
import com.valvavan.shopper.R
import unnamed.ImagePickerLauncher
import unnamed.ProductItemView
import unnamed.ProductSharedViewModel
import unnamed.SubstituteSuggestionView
import unnamed.TextItemView
import unnamed.toBundle
import unnamed.toMap
import unnamed.viewBindingActivity

class ProductSubstitutionActivity: BaseActivity() {

    private val binding by viewBindingActivity<ActivityProductSubstitutionBinding>(R.layout.activity_product_substitution)

    /**
     * Set in initViewModel and read by the adapter's lambdas and every handler, so any access
     * before onCreate runs initViewModel throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ProductSubstitutionViewModel

    /**
     * Lazy, so the adapter and its factory are built on first use in setupView, after viewModel
     * has been set.
     */
    private val substitutionAdapter: SubstitutionAdapter by lazy {
        SubstitutionAdapter(
            this,
            object : WidgetFactory() {

                // A single listener instance, handed out by getOnWidgetListener, that forwards any
                // widget payload unchanged to the view model.
                private val onWidgetListener: (Any) -> Unit = { data ->
                    viewModel.handleWidgetAction(data)
                }

                override fun getFactoryItem(parent: ViewGroup, viewType: Int): GenericItemView<*> =
                    with(parent.context) {
                        // isSubstituteRecommendationEnabled is read each time a view holder is
                        // created, not once for the whole list. Any view type not listed falls to
                        // the else branch: a non-initial ItemSubstituteProductView whose tap marks
                        // that product as the substitute.
                        when (viewType) {
                            SUBSTITUTION_OTHER_SUGGESTED_PRODUCTS_ITEM ->
                                ProductItemView(this, viewModel.isSubstituteRecommendationEnabled()) { product ->
                                    viewModel.onProductSubstituteSelected(product)
                                }
                            // Tapping the suggestion row both opens the scanner flow and records a
                            // tracking event, in that order.
                            SUBSTITUTION_PRODUCT_APPLY_SUGGESTION_ITEM -> SubstituteSuggestionView(this) {
                                viewModel.onReplaceWithScanner()
                                viewModel.trackSubstituteSearchOpened()
                            }
                            // The originally ordered product gets the initial flag and no
                            // selection callback, unlike the else branch.
                            SUBSTITUTION_INITIAL_ITEM ->
                                ItemSubstituteProductView(this, true, viewModel.isSubstituteRecommendationEnabled())
                            SUBSTITUTION_SELECTED_ITEM ->
                                TextItemView(this)
                            else ->
                                ItemSubstituteProductView(this, false, viewModel.isSubstituteRecommendationEnabled()) { product ->
                                    viewModel.onProductSubstituteSelected(product)
                                }
                        }
                    }

                override fun getOnWidgetListener(): (Any) -> Unit = onWidgetListener
            }
        )
    }

    /**
     * initViewModel must run first, since subscribeViewModel and setupView both dereference the
     * lateinit viewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        subscribeViewModel()
        setupView()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // View model state is restored before super so that it is in place before the framework
        // restores the views.
        viewModel.restoreInstanceState(savedInstanceState.toMap())
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's map is converted and merged into outState, next to whatever the
        // framework saves in super.
        outState.putAll(viewModel.saveInstanceState().toBundle())
        super.onSaveInstanceState(outState)
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, ValvavanApplication.appComponent.viewModelFactory())[ProductSubstitutionViewModel::class.java]
        setNotificationListener(ViewModelProvider(this, ValvavanApplication.appComponent.viewModelFactory())[ProductSharedViewModel::class.java])
        // Without this parcelable extra, init is never called and the view model keeps whatever
        // state it had.
        intent.extras?.getParcelable<ProductSubstitutionModel>("key_product_substitution_model")?.let {
            viewModel.init(it)
        }
    }

    private fun setupView() {
        setupActionBar(binding.toolbar, true)
        binding.recyclerView.adapter = substitutionAdapter
        binding.swipeRefresh.setOnRefreshListener {
            refreshProducts()
        }
        // The spinner follows loadingLiveData, and a null value counts as not loading.
        viewModel.loadingLiveData.observe(this) { isLoading ->
            binding.swipeRefresh.isRefreshing = isLoading == true
        }
    }

    private fun refreshProducts() {
        viewModel.onProductLoaded()
    }

    private fun subscribeViewModel() {
        subscribeViewModel(viewModel, binding.root)
        // Every emission calls setupOtherProducts, which clears and rebuilds the adapter, so rows
        // are never appended twice.
        viewModel.getSuggestedProducts().observe(this) { suggestedProducts ->
            setupOtherProducts(suggestedProducts)
        }
    }

    override fun successCameraAndStoragePermission() {
        super.successCameraAndStoragePermission()
        // the camera result comes back through onActivityResult with request code 10018
        ImagePickerLauncher.startCameraForActivity(this, 10018)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK reaches the request-code dispatch. Request codes 24000, 1002, 10123 and
        // 10021 simply close this screen.
        if (resultCode == RESULT_OK) {
            when {
                listOf(24000, 1002, 10123, 10021).contains(requestCode) -> finish()
                requestCode == 10014 -> handleScannerResultIntent(data)
                requestCode == 10016 -> {
                    data?.apply {
                        handleWhimFlow(this)
                    }
                }
                requestCode == 10017 -> handleScanResultIntent(data)
                requestCode == 10018 -> viewModel.openFlowProductActivity()
                requestCode == 10023 -> viewModel.initPhotoFile()
            }
        }
        // A separate path, independent of RESULT_OK: resultCode 10005 is not RESULT_OK (-1), so
        // for request 1001 only this block runs. It passes the new price (getDouble yields 0.0
        // when the key is missing), the evidence photo (empty string when missing) and the trust
        // flag (false by default).
        if (resultCode == 10005 && requestCode == 1001 && data != null) {
            data.extras?.let {
                val newPrice: Double = it.getDouble("new_price")
                val evidencePhoto: String = it.getString("evidence_photo") ?: ""
                viewModel.openFlowProductActivity(newPrice = newPrice, differencePriceEvidencePhoto = evidencePhoto, isTrustworthy = data.getBooleanExtra("is_trustworthy", false))
            }
        }
        // super is called after both blocks, so its handling always comes last.
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun handleProductFromIntent(data: Intent) {
        viewModel.openReplaceActivity(
            data.getParcelableExtra("product_data"),
            data.getStringExtra("scanned_ean")
        )
    }

    private fun handleScanResultIntent(data: Intent?) {
        data?.let {
            // Whether price-difference evidence is required decides between the two camera-result
            // handlers.
            if (viewModel.requiresPriceDifferenceEvidence()) {
                handleCameraIntentWithoutScan(it)
            } else {
                handleCameraIntent(it)
            }
        }
    }

    /**
     * A scanner match goes straight to the product flow. Anything else asks for the price
     * difference through a dialog.
     */
    private fun handleCameraIntent(data: Intent) {
        val isFoundWithScanner = isFoundWithScanner(data)
        if (isFoundWithScanner) {
            viewModel.openFlowProductActivity()
        } else {
            viewModel.showPriceDifferenceDialog()
        }
    }

    /**
     * When evidence is required, a scanner match forwards the confirmed EAN (possibly null) to
     * onEanScanned. Otherwise the flow state is set to true.
     */
    private fun handleCameraIntentWithoutScan(data: Intent) {
        val isFoundWithScanner = isFoundWithScanner(data)
        if (isFoundWithScanner) {
            val scanCodeEntered = getRemotelyConfirmedEan(data)
            viewModel.onEanScanned(scanCodeEntered)
        } else {
            viewModel.onFlowStateChanged(true)
        }
    }

    private fun isFoundWithScanner(data: Intent): Boolean {
        val scannerResult =
            data.getParcelableExtra<ConfirmProductRemotelyResult>("EXTRA_KEY_PRODUCT_SCANNER_RESULT")

        // False when the extra is absent or the scan state is any other string.
        return scannerResult?.scanState == "found_with_scanner"
    }

    private fun getRemotelyConfirmedEan(data: Intent): String? {
        val scannerResult =
            data.getParcelableExtra<ConfirmProductRemotelyResult>("EXTRA_KEY_PRODUCT_SCANNER_RESULT")

        return scannerResult?.eanScanned
    }

    private fun showInitialProduct() {
        // Clears everything first. The header and the initial product are added only when
        // resolveSelectedProduct is non-null.
        substitutionAdapter.clearAll()
        viewModel.resolveSelectedProduct()?.let {
            substitutionAdapter.addCategoryItem(R.string.substitution_product_initially_ordered)
            substitutionAdapter.addItem(GenericItemAbstract(it, SUBSTITUTION_INITIAL_ITEM))
        }
    }

    private fun setupOtherProducts(suggestedProducts: List<ProductModel>) {
        showInitialProduct()
        // With no suggestions, the list offers, in order: apply-suggestion (only if a selected
        // product resolves), substitute via camera photo, and the search screen under the delete
        // label.
        if (suggestedProducts.isNotEmpty()) {
            showSubstituteSuggestions(suggestedProducts)
        } else {
            viewModel.trackSubstituteScreenShown()
            viewModel.resolveSelectedProduct()?.let {
                substitutionAdapter.addItem(GenericItemAbstract(it, SUBSTITUTION_PRODUCT_APPLY_SUGGESTION_ITEM))
            }
            substitutionAdapter.addTextItem(R.string.substitution_offer_substitute_camera, R.drawable.ic_new_camera_whim) {
                viewModel.showCameraPhotoDialog(getString(R.string.copy_substitute_instruction))
            }
            substitutionAdapter.addTextItem(R.string.substitution_delete_product, R.drawable.ic_general_delete_picking) {
                viewModel.openSearchScreen()
            }
        }
    }

    private fun showSubstituteSuggestions(suggestedProducts: List<ProductModel>) {
        // Picks the first high-confidence product. For example, with [A(false), B(true), C(true)],
        // only B is shown, followed by a "view more" row.
        val firstExternalIcCode =
            suggestedProducts.firstOrNull { product -> product.highConfidence }
        if (firstExternalIcCode != null) {
            viewModel.trackRecommendedProductSelected(firstExternalIcCode)
            substitutionAdapter.addItem(GenericItemAbstract(firstExternalIcCode, SUBSTITUTION_OTHER_SUGGESTED_PRODUCTS_ITEM))
            // "View more" asks the view model to drop that recommendation.
            substitutionAdapter.addTextItem(R.string.view_more_options, R.drawable.ic_complete_arrow, true) {
                viewModel.removeSuggestion(firstExternalIcCode)
            }
        } else {
            // Without a high-confidence match, every suggestion is listed under a header, followed
            // by a scanner-replacement row.
            viewModel.trackRecommendationsShown(suggestedProducts)
            substitutionAdapter.addCategoryItem(R.string.substitution_offer_another_replacement_to_the_user)
            substitutionAdapter.addItems(suggestedProducts.map { GenericItemAbstract(it) })
            substitutionAdapter.addTextItem(R.string.substitution_product_recommend_another, R.drawable.ic_replacement) {
                viewModel.onReplaceWithScanner()
            }
            viewModel.resolveSelectedProduct()?.let {
                // The delete row is skipped when the selected product is already marked deleted.
                if (!it.isDeleted) {
                    substitutionAdapter.addTextItem(R.string.substitution_delete_product, R.drawable.ic_general_delete_picking) {
                       viewModel.openSearchScreen()
                    }
                }
            }
        }
    }

    private fun handleScannerResultIntent(data: Intent?) {
        data?.let {
            // This reads the same extra key as isFoundWithScanner, but here it is parsed as
            // AddProductResult for request 10014.
            val result = it.getParcelableExtra<AddProductResult>("EXTRA_KEY_PRODUCT_SCANNER_RESULT")

            result?.let { scannerResult ->
                if (viewModel.requiresPriceDifferenceEvidence()) {
                    handleAddProductResultInSubstitution(scannerResult)
                } else {
                    handleAddProductResult(scannerResult)
                }
            }
        }
    }

    private fun handleWhimFlow(data: Intent) {
        // The "whim" flow requires name_searched, because the !! throws if it is missing. Any
        // other or null flow value is treated as a product-data result and goes to
        // handleProductFromIntent.
        when (data.getStringExtra("flow")) {
            "whim" -> {
                viewModel.buildSearchActivity(data.getStringExtra("name_searched")!!)?.let { startActivityForResultModel(it) }
            }
            else -> {
                handleProductFromIntent(data)
            }
        }
    }

    private fun handleAddProductResult(result: AddProductResult) {
        if (result.scanState == "found_with_scanner") {
            // A scanner match opens the product flow with the scanned product. Otherwise a scan
            // activity is built from the scanned EAN, and nothing starts if the builder returns
            // null.
            viewModel.openFlowProductActivity(substituteProduct = result.productScanned)
        } else {
            viewModel.buildScanActivity(result.eanScanned)?.let { startActivityForResultModel(it) }
        }
    }

    private fun handleAddProductResultInSubstitution(result: AddProductResult) {
        if (result.scanState == "found_with_scanner") {
            // If the let chain yields null, which includes buildProductActivity returning null,
            // this falls back to the units-selector fragment tagged SCANNER_SUCCESS.
            // productScanned must be non-null here, or !! throws.
            viewModel.buildProductActivity(result.productScanned!!)?.let { startActivityForResultModel(it) }
                ?: viewModel.getFragmentModelUnitsSelector(result.productScanned, result.eanScanned, origin = "SCANNER_SUCCESS")?.let {
                    addFragment(it)
                }
        } else {
            viewModel.buildScanActivity(result.eanScanned)?.let { startActivityForResultModel(it) }
        }
    }

    /**
     * View-type codes shared by the GenericItemAbstract rows and the factory's when, so they must
     * stay distinct from each other.
     */
    companion object {
        private const val SUBSTITUTION_INITIAL_ITEM = 12001
        private const val SUBSTITUTION_OTHER_SUGGESTED_PRODUCTS_ITEM = 12004
        private const val SUBSTITUTION_PRODUCT_APPLY_SUGGESTION_ITEM = 12003
        private const val SUBSTITUTION_SELECTED_ITEM = 12007
    }
}
