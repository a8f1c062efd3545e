/*
 * Shows one mission's products grouped by category, with three footer views (pending, not found,
 * found) that both show per-state counts and act as filter tabs. The mission id comes from the
 * launching intent, and the view model is created before the binding because the layout binds to
 * it. A footer tap highlights that footer and passes its filter to the view model. The view
 * model's selectedProducts, countProducts and selectedFilter streams then refill the list,
 * counters and highlight. Product taps go to the view model to open the detail or the scanner, and
 * scan results come back through onActivityResult.
 */
package com.valvavan.rennenia.ui.activities.missions

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.components.list.items.GenericCategoryItemAbstract
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.adapters.CategoryProductsAdapter
import com.valvavan.rennenia.ui.genericModel.MissionProductModel
import com.valvavan.rennenia.ui.genericModel.ProductScannerResult
import com.valvavan.rennenia.ui.itemsView.missions.ItemProductOnMissionDetail
import com.valvavan.rennenia.ui.views.FooterItemView
import com.valvavan.rennenia.viewModels.missions.MissionDetailsViewModel
import com.valvavan.shopper.R
import unnamed.CategoryItemDecoration
import unnamed.CountMissionProductModel
import unnamed.MissionDetailsBinding
import unnamed.PlaceholderItemView
import unnamed.SpacingItemDecoration

/**
 * Item views are built with this activity as their listener, so product taps in any row arrive in
 * onProductImageClick and onProductActionClick.
 */
class MissionDetailsActivity : BaseActivity(), ItemProductOnMissionDetail.MissionProductListener {

    private lateinit var binding: MissionDetailsBinding
    /**
     * Must be assigned before initBinding runs, since the binding receives it and setupMission has
     * already loaded the mission.
     */
    private lateinit var viewModel: MissionDetailsViewModel

    // region Adapters & ViewHolders
    private val productsAdapter: CategoryProductsAdapter by lazy {
        // Created lazily on first use in setupRecyclerView; the factory receives the parent and
        // item code for each row view it must build.
        CategoryProductsAdapter(
            { parent, itemCode ->
                // view type 1004 is rendered with the placeholder item
                if (itemCode == 1004
                ) PlaceholderItemView(parent.context)
                else ItemProductOnMissionDetail(parent.context, this)
            }, true
        )
    }
    // endregion

    // region Footer
    private var selectedFooter: FooterItemView? = null
    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val missionId = intent.getStringExtra("mission_id")
        // Blank ids fail too, so a missing extra, "" and "   " all stop the activity before any
        // view is built.
        if (missionId.isNullOrBlank()) throw UnsupportedOperationException("To call MissionDetailsActivity need send missionsId")
        initViewModel(missionId)
        initBinding()
        subscribeViewModel()
    }

    private fun initBinding() {
        // Setting the lifecycle owner lets the layout's bound LiveData values update while the
        // activity is active.
        binding = DataBindingUtil.setContentView<MissionDetailsBinding>(this, R.layout.activity_mission_details)
            .also { it.setLifecycleOwner(this) }
            .also { it.setViewModel(viewModel) }
        setupActionBar(binding.layoutToolbar.toolbar, true)
        setupRecyclerView()
        // Runs after setupRecyclerView, and it also highlights the pending footer as the starting
        // selection.
        setupListeners()
    }

    private fun initViewModel(missionId: String) {
        viewModel = ViewModelProvider(this, ValvavanApplication.getInstance().viewModelFactory)
            .get(MissionDetailsViewModel::class.java).also { it.setupMission(missionId) }
    }

    private fun loadCountProducts(count: CountMissionProductModel) {
        binding.also {
            it.pendingFooterView.setCounter(count.countPendingProduct)
            it.notFoundFooterView.setCounter(count.countNotFoundProduct)
            it.foundFooterView.setCounter(count.countFoundProduct)
        }
    }

    private fun loadProducts(missionProductsCategory: List<MissionProductModel>) {
        // Each product is wrapped with its category so the adapter and CategoryItemDecoration can
        // group rows by it.
        productsAdapter.setItems(missionProductsCategory.map { GenericCategoryItemAbstract(it, it.category) })
    }

    // region Click Handling
    private fun onFooterSelected(footer: FooterItemView, filter: Int) {
        setSelectedFooter(footer)
        // The view model may echo the filter through selectedFilter into selectFooterItem; that
        // repeats setSelectedFooter on the same view, which leaves it selected.
        viewModel.setCurrentFilter(filter)
    }

    private fun setSelectedFooter(footer: FooterItemView?) {
        // Deselecting the previous footer before replacing it keeps at most one footer
        // highlighted; passing null clears the highlight.
        selectedFooter?.setSelected(false)
        selectedFooter = footer
        selectedFooter?.setSelected(true)
    }

    // filter 0 is pending, 1 is not found, anything else is found
    private fun selectFooterItem(filter: Int) {
        // For example, filter 2 and any other value not 0 or 1 highlight the found footer.
        val footerSelected = when (filter) {
            0 -> binding.pendingFooterView
            1 -> binding.notFoundFooterView
            else -> binding.foundFooterView
        }
        setSelectedFooter(footerSelected)
    }

    override fun onProductImageClick(missionProduct: MissionProductModel) {
        viewModel.openProductDetail(missionProduct)
    }

    override fun onProductActionClick(missionProduct: MissionProductModel) {
        viewModel.launchProductScanner(missionProduct)
    }

    // endregion
    // region Recycler Config
    private fun setupRecyclerView() {
        binding.productsRecyclerView.also {
            // The decoration gets the adapter itself so it can read the category of each position.
            it.addItemDecoration(CategoryItemDecoration(productsAdapter))
            // Spacing is taken from a dimension resource and converted to whole pixels for the
            // device.
            it.addItemDecoration(SpacingItemDecoration(it.resources.getDimensionPixelSize(R.dimen.spacing_xmicro)))
            it.adapter = productsAdapter
        }
    }

    private fun setupListeners() {
        // This is only the starting highlight; the filter is not sent to the view model here, and
        // an observed selectedFilter value replaces it.
        setSelectedFooter(binding.pendingFooterView)
        binding.pendingFooterView.setOnClickListener {
            onFooterSelected(it as FooterItemView, 0)
        }
        binding.notFoundFooterView.setOnClickListener {
            onFooterSelected(it as FooterItemView, 1)
        }
        binding.foundFooterView.setOnClickListener {
            onFooterSelected(it as FooterItemView, 2)
        }
    }

    // endregion

    // region ViewModel Subscriptions

    private fun subscribeViewModel() {
        // Hands the view model and root view to BaseActivity's shared subscription before the
        // screen-specific observers.
        super.subscribeViewModel(viewModel, binding.root)
        viewModel.selectedProducts.observe(this, ::loadProducts)
        viewModel.countProducts.observe(this, ::loadCountProducts)
        viewModel.selectedFilter.observe(this, ::selectFooterItem)
    }

    // endregion
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The view model reads back the values it wrote into the bundle in onSaveInstanceState.
        viewModel.restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's values are added before super saves, so they are stored in the same
        // bundle.
        outState.putAll(viewModel.createSavedState())
        super.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result for request code 10015 that carries data is handled; every other
        // result goes straight to super.
        if (resultCode == Activity.RESULT_OK && requestCode == 10015 && data != null) {
            // A missing extra gives null here, and the view model then receives three null values.
            val scanResult = data.getParcelableExtra<ProductScannerResult.ScanResult>("EXTRA_KEY_PRODUCT_SCANNER_RESULT")
            viewModel.handleResultScan(
                scanResult?.scanState,
                scanResult?.productToScanId,
                scanResult?.eanScanned
            )
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

}
