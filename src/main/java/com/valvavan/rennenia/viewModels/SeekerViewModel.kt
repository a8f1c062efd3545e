/*
 * Runs a product search screen. Typed text is debounced into suggestion requests, and explicit or
 * barcode searches load the first page of products. Results, a loading flag and an empty-state
 * hint (text, icon, visibility) are exposed as LiveData. init must run first: the SeekerModel it
 * stores supplies the store, order and flow flags that nearly every method reads. searchQuery,
 * skipNextSearch and the shared disposables tie the typing, barcode and search paths together.
 * Both result handlers retry with leading zeros stripped when nothing is found.
 */
package com.valvavan.rennenia.viewModels

import android.graphics.drawable.Drawable
import android.os.Handler
import androidx.lifecycle.LiveData
import com.valvavan.base.viewmodels.GeneralViewModel
import com.valvavan.rennenia.managers.user.BaseProfileManager
import com.valvavan.rennenia.network.controllers.SeekerApi
import com.valvavan.rennenia.network.models.SeekerProductResponse
import com.valvavan.rennenia.network.models.SuggestionItem
import com.valvavan.rennenia.ui.genericModel.SeekerModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.usecases.ShowProductPriceExperiment
import com.valvavan.shopper.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import unnamed.ErrorMapper
import unnamed.ResourceProvider
import unnamed.StartPickingTutorialUseCase
import unnamed.TenderoAnalyticsEvents
import unnamed.ValueLiveData

class SeekerViewModel(
    private val seekerApi: SeekerApi,
    private val analyticsManager: TenderoAnalyticsEvents,
    private val baseProfileManager: BaseProfileManager,
    private val resourceProvider: ResourceProvider,
    private val startPickingTutorialUseCase: StartPickingTutorialUseCase,
    private val showProductPriceExperiment: ShowProductPriceExperiment
) : GeneralViewModel() {

    private var searchQuery: String = ""
    private val suggestions = ValueLiveData<List<String>>()
    private val products = ValueLiveData<List<ProductModel>>()
    private val selectedProduct = ValueLiveData<ProductModel>()
    override val loading = ValueLiveData<Boolean>()
    /**
     * Set only by init. Reading it earlier throws, except in shouldShowProductPrice, which checks
     * isInitialized first.
     */
    private lateinit var seekerModel: SeekerModel

    override val disposables = CompositeDisposable()

    /**
     * One-shot flag set by onBarcodeScanned. The next onQueryChanged call then schedules no
     * suggestion search and resets the flag.
     */
    private var skipNextSearch = false
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the view model, so
     * searchRunnable runs on that thread.
     */
    private val handler = Handler()

    private val searchInfoText = resourceProvider.getString(R.string.copy_search_info)
    private val noResultsText = resourceProvider.getString(R.string.copy_search_no_results)

    /**
     * The screen starts with the info hint visible, before any query is typed.
     */
    private val emptyStateVisible = ValueLiveData(true)
    private val hintText = ValueLiveData<CharSequence>(searchInfoText)
    private val hintIcon = ValueLiveData<Drawable>(resourceProvider.getDrawable(R.drawable.ic_search_info))

    fun init(seekerModel: SeekerModel) {
        this.seekerModel = seekerModel
        val tutorialType = seekerModel.pickingTutorialType
        if (tutorialType != null) {
            startPickingTutorialUseCase.start(this, tutorialType, buildEventParams())
        }
        if (!baseProfileManager.isPersonalShopper()) {
            analyticsManager.registerEvent(
                "SEARCH_PRODUCT", mapOf("VERTICAL" to seekerModel.vertical,
                "ORDER_ID" to seekerModel.orderId, "STORE_ID" to seekerModel.storeId.toString())
            )
        }
        analyticsManager.trackViewSearch(getOrderId(), seekerModel.mustAddCustomProduct)
    }

    /**
     * order_product_id and OLD_PRICE are added only when the model has non-null values for them.
     */
    private fun buildEventParams() = hashMapOf(
        "order_id" to seekerModel.orderId,
        "VERTICAL_SUB_GROUP" to seekerModel.vertical,
        "STORE_ID" to seekerModel.storeId.toString()
    ).apply {
        seekerModel.productId?.let { put("order_product_id", it) }
        seekerModel.priceProduct?.let { put("OLD_PRICE", it) }
    }

    fun getOrderId(): String = seekerModel.orderId

    fun getSuggestions(): LiveData<List<String>> {
        return suggestions
    }

    fun getLoading(): LiveData<Boolean> {
        return loading
    }

    fun getProducts(): LiveData<List<ProductModel>> {
        return products
    }

    fun getSelectedProduct(): LiveData<ProductModel> {
        return selectedProduct
    }

    fun selectProduct(product: ProductModel) {
        selectedProduct.postValue(product)
    }

    fun trackSearch(query: String) {
        analyticsManager.trackSearchAddHere(getOrderId(), query, seekerModel.mustAddCustomProduct)
        // In the whim flow, the typed name ends the screen with a result map instead of continuing
        // the search.
        if (isWhimFlow()) {
            finishWithResult(mapOf(
                Pair("flow", "whim"),
                Pair(
                    "name_searched",
                    query
                ), Pair("order_id", getOrderId()),
                Pair("scanned_ean", getScannedEan())
            ))
        }
    }

    fun isWhimFlow(): Boolean = seekerModel.mustAddCustomProduct

    fun getScannedEan(): String = seekerModel.eanScanned

    fun onQueryChanged(query: String) {
        this.searchQuery = query
        // An empty query still schedules the delayed run, but searchSuggestions then does nothing
        // because searchQuery is empty.
        if (query.isEmpty()) {
            showInfoState()
        }
        if (!skipNextSearch) {
            // Removing the pending runnable means only the last keystroke within 600 ms fires.
            // Clearing disposables drops in-flight suggestion and product requests, so stale
            // responses never reach the LiveData.
            handler.removeCallbacks(searchRunnable)
            disposables.clear()
            handler.postDelayed(searchRunnable, SEARCH_DELAY_TIME)
        } else {
            skipNextSearch = false
        }
    }

    private fun searchSuggestions(query: String = this.searchQuery) {
        // The guard checks the stored field, not the argument, so a zero-stripped retry passes
        // whenever the typed text was non-empty.
        if (searchQuery.isNotEmpty()) {
            disposables.add(
                seekerApi.getSuggestionSearch(query, seekerModel.storeId, seekerModel.storeType)
                    .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.value = true }
                    .subscribe(
                        { suggestion -> handleSuggestionResult(query, suggestion) },
                        { e ->
                            suggestions.value = emptyList()
                            // Passing false hides the empty state, and the error is shown as a
                            // snack bar instead.
                            showInfoState(false)
                            showServiceError(e)
                        }
                    )
            )
        }
    }

    private fun handleSuggestionResult(query: String, suggestion: List<SuggestionItem>) {
        // Nothing found: retry once without the leading zeros
        if (suggestion.isEmpty() && query.firstOrNull() == '0') {
            // For example, "00123" with no suggestions is retried as "123". That query no longer
            // starts with '0', so it ends in the else branch.
            searchSuggestions(query.dropWhile { it == '0' })
        } else {
            showInfoState(false)
            loading.value = false
            suggestions.value = suggestion.map { suggestion -> suggestion.text }
        }
    }

    fun searchProduct(newQuery: String = this.searchQuery) {
        // Always asks for page 1. The original product is excluded only when the model says so;
        // otherwise null is passed.
        disposables.add(
            seekerApi.loadProductsWithPagination(
                newQuery,
                seekerModel.storeId,
                1,
                seekerModel.storeType,
                if (seekerModel.mustExcludeOriginalProduct) seekerModel.productIdToExclude else null
            )
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.value = true }
                .subscribe(
                    { seekerProducts -> handleProductResults(newQuery, seekerProducts) },
                    { showServiceError(it) })
        )

        // Fires once per call, so a leading-zero retry records a second search event.
        analyticsManager.trackSearch(getOrderId(), newQuery)
    }

    private fun handleProductResults(
        query: String,
        seekerProducts: List<SeekerProductResponse>
    ) {
        // Runs before the retry check. An empty result shows the not-found state while the retry
        // is pending, and the retry's result then sets it again.
        showNotFoundState(seekerProducts.isEmpty())

        // Nothing found: retry once without the leading zeros
        if (seekerProducts.isEmpty() && query.firstOrNull() == '0') {
            searchProduct(query.dropWhile { it == '0' })
        } else {
            // Loading stays true through a retry and is cleared only once a final result arrives.
            loading.value = false
            products.value = seekerProducts.map { product -> ProductModel(product, getOrderId()) }
        }
    }

    private fun showNotFoundState(isEmpty: Boolean) {
        // The text and icon always switch to not-found; only visibility depends on whether the
        // list is empty.
        hintText.value = noResultsText
        hintIcon.value = resourceProvider.getDrawable(R.drawable.ic_search_not_found)
        emptyStateVisible.value = isEmpty
    }

    private fun showInfoState(isEmpty: Boolean = true) {
        hintText.value = searchInfoText
        hintIcon.value = resourceProvider.getDrawable(R.drawable.ic_search_info)
        emptyStateVisible.value = isEmpty
    }

    fun getEmptyStateVisibility(): LiveData<Boolean> {
        return emptyStateVisible
    }

    fun getHintText(): LiveData<CharSequence> {
        return hintText
    }

    fun getHintIcon(): LiveData<Drawable> {
        return hintIcon
    }

    private val searchRunnable: Runnable = Runnable { searchSuggestions() }

    override fun showServiceError(throwable: Throwable) {
        showSnackBarAction("type_error", ErrorMapper.map(throwable), 0)
        // Clears loading so a failed request doesn't leave the indicator stuck.
        loading.value = false
    }

    fun onBarcodeScanned(data: String) {
        // Set before searching so the query change that follows the scan does not also start a
        // suggestion search.
        skipNextSearch = true
        this.searchQuery = data
        searchProduct()
    }

    fun shouldShowProductPrice(): Boolean {
        // Before init there is no store to check, so prices are shown by default.
        return if (::seekerModel.isInitialized) {
            showProductPriceExperiment.shouldShowPrice(seekerModel.storeId, ShowProductPriceExperiment.Flow.SEARCH)
        } else {
            true
        }
    }

    companion object {
        /**
         * Debounce delay in milliseconds between the last query change and the suggestion request.
         */
        private const val SEARCH_DELAY_TIME: Long = 600
    }
}
