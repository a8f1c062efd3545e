/*
 * Runs the screen for orders being picked: a horizontal strip of order headers above a list of the
 * selected order's products, with a filter footer and an optional barcode scanner view. onCreate
 * builds the binding and three view models, then subscribes to their LiveData and flows. Data
 * moves from the view models into handleOrderList, populateProducts and selectOrderHeader, and
 * user actions go back as view model calls. A highlight extra on the launching or new intent picks
 * which order is shown or opened, and is removed once acted on. The scanner is hidden on pause and
 * set up again from feature availability, and view model state travels through the instance
 * bundle.
 */
package com.valvavan.rennenia.ui.activities.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.adapters.CategoryProductsAdapter
import com.valvavan.rennenia.ui.fragments.widget.OrderActionWidgetFragment
import com.valvavan.rennenia.ui.fragments.widget.OrderCheckoutFragment
import io.reactivex.disposables.CompositeDisposable
import unnamed.OrderHeaderInformation
import com.valvavan.rennenia.ui.genericModel.OrderInProgressHighlight
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.ui.views.VectorCompatTextView
import com.valvavan.rennenia.viewModels.order.OrderDetailActionViewModel
import com.valvavan.rennenia.viewModels.order.OrdersInProgressViewModel
import com.valvavan.rennenia.viewModels.order.RequestRTViewModel
import com.valvavan.shopper.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

import unnamed.ActivityOrdersInProgressBinding
import unnamed.BaseFragment
import unnamed.CategoryItemDecoration
import unnamed.FeatureAvailability
import unnamed.ItemSpacingDecoration
import androidx.lifecycle.LifecycleOwner
import unnamed.OrderHeaderView
import unnamed.ProductScannerActivity
import kotlinx.coroutines.flow.receiveAsFlow
import unnamed.setCheckedSilently
import unnamed.toIntOrZero

class OrderInProgressActivity : ProductScannerActivity() {

    /**
     * Set in initializeScreen during onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ActivityOrdersInProgressBinding
    internal lateinit var viewModel: OrdersInProgressViewModel
    private lateinit var orderDetailActionViewModel: OrderDetailActionViewModel
    private lateinit var requestRTViewModel: RequestRTViewModel

    /**
     * Lazy views read binding on first access, so they must not be touched before initializeScreen
     * has set binding.
     */
    private val footerView by lazy { binding.footerViewDetailOrder }
    private val gotoStateTextView by lazy { binding.textViewGoToState }
    private val disposables = CompositeDisposable()
    /**
     * Exposes the same CompositeDisposable that onPause clears, so anything added through it lives
     * only until the next pause.
     */
    internal val sessionTimer get() = disposables
    /**
     * A click on a category header rebuilds the list through resetProductsView.
     */
    private val productsAdapter: CategoryProductsAdapter by lazy {
        CategoryProductsAdapter(ProductsWidgetFactory(this), true).apply {
            setHeaderClickListener { resetProductsView() }
        }
    }
    private val orderListAdapter: GenericAdapter by lazy {
        // Both view types build an OrderHeaderView; they differ only in the view model callback.
        // The "see all" header selects through selectOrder, while real orders go through
        // onOrderIdSelected.
        GenericAdapter { viewGroup, type ->
            // 1001 is the view type of the "see all" header item
            if (type == 1001)
                OrderHeaderView(this, viewModel::selectOrder)
            else OrderHeaderView(
                this,
                viewModel::onOrderIdSelected
            )
        }
    }

    private fun showPickingCompletedMessage() {
        // The title and subtitle are joined into one two-line string by the format resource. They
        // are set once at start-up; populateProducts only toggles visibility.
        val completed =
            getString(R.string.picking_completed_title) to getString(R.string.picking_completed_subtitle)
        binding.textViewPickingCompletedMessage.text =
            getString(R.string.format_phrase_two_lines, completed.first, completed.second)
    }

    private fun setupOrdersRecyclerView() {
        binding.recyclerViewOrders.apply {
            // Horizontal and not reversed, so the "see all" item added first in showOrders sits at
            // the left edge.
            layoutManager = LinearLayoutManager(this@OrderInProgressActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = orderListAdapter
        }
    }

    private fun setupProductsRecyclerView() {
        // Styles each text row the adapter binds: black text, large padding on the left, top and
        // right, and standard padding at the bottom.
        productsAdapter.setTextBindListener {
            val paddingLarge = resources.getDimensionPixelSize(R.dimen.spacing_large)
            val paddingStandard = resources.getDimensionPixelSize(R.dimen.spacing_standard)
            it.setTextColor(ContextCompat.getColor(this@OrderInProgressActivity, R.color.black))
            it.setPadding(paddingLarge, paddingLarge, paddingLarge, paddingStandard)
        }

        binding.recyclerViewProducts.apply {
            // Category decoration is added before the spacing decoration, so it is applied first
            // for each row.
            addItemDecoration(CategoryItemDecoration(productsAdapter))
            addItemDecoration(ItemSpacingDecoration(productsAdapter))
            adapter = productsAdapter
        }
    }

    private fun showLimitedStockTooltip(view: View) {
        // The balloon is shown first and its content is filled afterwards. The text and close
        // button are set on the view that is already on screen.
        val tooltipBalloon = createTooltipBalloon(this).apply {
            showAlignBottom(view)
        }
        tooltipBalloon.getContentView().run {
            findViewById<VectorCompatTextView>(R.id.vectorCompatTextView_tooltip).text =
                getString(R.string.copy_limited_stock_info)
            findViewById<ImageView>(R.id.imageView_close).visibility = View.VISIBLE
        }
    }

    private fun subscribeViewModelEvents() {
        subscribeViewModel(viewModel, binding.root)
        subscribeViewModel(orderDetailActionViewModel, binding.root)
        with(viewModel) {
            // A null order list is ignored. An empty one reaches handleOrderList, which finishes
            // the activity.
            getOrdersLiveData().observe(this@OrderInProgressActivity,
                Observer { orderList ->
                    orderList?.let(this@OrderInProgressActivity::handleOrderList)
                })
            getProductsLiveData().observe(this@OrderInProgressActivity, Observer { products ->
                this@OrderInProgressActivity.populateProducts(products)
            })
            getEditableLiveData().observe(this@OrderInProgressActivity, Observer { editable ->
                setGotoStateVisible(editable)
            })
            getCurrentOrderIdLiveData().observe(this@OrderInProgressActivity, Observer { current ->
                selectOrderHeader(current)
            })
        }
        with(requestRTViewModel) {
            // Forwards each request type chosen in the RT view model to the action view model, so
            // the two stay in step.
            typeData.observe(this@OrderInProgressActivity, Observer { productRequest ->
                orderDetailActionViewModel.onRequestRtTypeChanged(productRequest)
            })
        }
        // The same integer picks the plural form and fills the count placeholder in the toolbar
        // title.
        viewModel.getProductCountLiveData().observe(this) { quantityProducts ->
            binding.toolbar.title = resources.getQuantityString(
                R.plurals.format_detail_quantity_orders,
                quantityProducts.toIntOrZero(),
                quantityProducts.toIntOrZero()
            )
        }

        lifecycleScope.launch {
            launchRepeatSparkScan(Lifecycle.State.STARTED, this@OrderInProgressActivity)
        }

        // The picking timer subscription is added each time the screen reaches RESUMED. onPause
        // clears the bag, so only one is active at a time.
        lifecycleScope.launch {
            repeatCollectPickingEta(Lifecycle.State.RESUMED, this@OrderInProgressActivity)
        }

        lifecycleScope.launch {
            // distinctUntilChanged drops a value equal to the previous one, so a run of identical
            // signals opens the scanner only once. collectLatest cancels any pending handling when
            // a new value arrives.
            viewModel.getScannerChannel().receiveAsFlow().distinctUntilChanged().collectLatest {
                binding.sparkScanView.open(this@OrderInProgressActivity)
            }
        }
    }

    /**
     * Rebuilds the header list from scratch on every update. Example: three orders give four
     * items, "see all" at position 0 and the orders at 1 to 3. One order gives just that order at
     * position 0. The highlight extra is checked again after each rebuild.
     */
    private fun showOrders(orderList: List<OrderHeaderInformation>) {
        orderListAdapter.clearAll()
        if (orderList.size > 1) {
            orderListAdapter.addItem(
                GenericItemAbstract(OrderHeaderInformation(getString(R.string.copy_see_all)), 1001)
            )
        }
        orderListAdapter.addItems(orderList.map { GenericItemAbstract(it) })
        intent?.getParcelableExtra<OrderInProgressHighlight>("EXTRA_KEY_HIGHLIGHT")?.let(::handleHighlight)
    }

    /**
     * The screen has nothing to show without orders, so an empty list closes the activity.
     */
    private fun handleOrderList(orderList: List<OrderHeaderInformation>) {
        if (orderList.isNotEmpty()) {
            showOrders(orderList)
        } else {
            finish()
        }
    }

    /**
     * Builds the rows for the current tab, adds the add-product row on the to-do tab, then may
     * append a swipe hint or swap the whole list for the review row. Example: on the to-do tab
     * with an empty product list, the add row alone keeps the list visible. Since none{} is true
     * for an empty list, the completed message also shows unless user review is required.
     */
    private fun populateProducts(products: List<ProductModel>) {
        productsAdapter.setHeadersEnabled(true)
        productsAdapter.loadProducts(this, viewModel.getCurrentTab(), products)
        insertAddProductRow()
        // 1002: swipe hint row, 1006: row that replaces the product list
        if (products.any { it.checkStatus.isBlank() } && viewModel.isSwipeToFindAllEnabled()) {
            productsAdapter.addItem(GenericItemAbstract(getString(R.string.check_swipe_to_find_all_products), 1002))
        } else if (viewModel.isRequireUserReview()) {
            // Headers are switched off and the list cleared before the add row is re-inserted, so
            // the review row shows without category headers.
            productsAdapter.setHeadersEnabled(false)
            productsAdapter.clearAll()
            insertAddProductRow()
            productsAdapter.addItem(GenericItemAbstract(Unit, 1006))
        }
        binding.recyclerViewProducts.isVisible = productsAdapter.items.isNotEmpty()
        binding.textViewPickingCompletedMessage.isVisible =
            products.none { it.checkStatus.isBlank() } &&
                viewModel.isTodoTabSelected() &&
                !viewModel.isRequireUserReview()
    }

    /**
     * Arrow at 0.29 of the width, pointing up, because showLimitedStockTooltip anchors the balloon
     * below the tapped view. Dismisses on click and when shown again.
     */
    private fun createTooltipBalloon(context: Context): Balloon {
        return Balloon.Builder(context).apply {
            setLayout(R.layout.view_tooltip_user_preferences)
            setArrowSize(22)
            setArrowOrientation(ArrowOrientation.TOP)
            setArrowPosition(0.29f)
            setIsVisibleArrow(true)
            setWidthRatio(1f)
            setHeight(115)
            setCornerRadius(4f)
            setPaddingRight(12)
            setPaddingLeft(7)
            setMarginLeft(12)
            setMarginRight(12)
            setBackgroundColorResource(R.color.blue_ultra)
            // Only lifecycle owners can be attached; tying the balloon to the activity lets the
            // library dismiss it with that lifecycle.
            if (context is LifecycleOwner)
                setLifecycleOwner(context)
            setDismissWhenClicked(true)
            setDismissWhenShowAgain(true)
        }.build()
    }

    private fun closeDialogFragments() {
        // Closes every fragment in the manager that is a BaseFragment. Other fragments are left
        // open.
        supportFragmentManager.fragments.filterIsInstance<BaseFragment>().forEach { fragment ->
            fragment.close()
        }
    }

    private fun handleHighlight(highlight: OrderInProgressHighlight) {
        when (highlight) {
            is OrderInProgressHighlight.OrderFoundProducts -> scrollToOrderHeader(highlight.orderId)
            is OrderInProgressHighlight.OrderStatus -> handleOrderStatusHighlight(highlight)
        }
    }

    private fun setGotoStateVisible(visible: Boolean) {
        gotoStateTextView.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Marks exactly one header as selected by comparing order ids; every other item, including
     * "see all", is unselected. The cast holds because showOrders only adds OrderHeaderInformation
     * data. The whole list is redrawn.
     */
    private fun selectOrderHeader(orderId: String) {
        with(orderListAdapter) {
            items.map { it.data as OrderHeaderInformation }.forEach { cur ->
                cur.isSelected = cur.orderId == orderId
            }
            notifyDataSetChanged()
        }
    }

    private fun handleSparkScanState(state: FeatureAvailability) {
        when (state) {
            is FeatureAvailability.Unavailable -> {
                // Hides both the scanner and its switch row, so the user cannot turn on a scanner
                // that is unavailable.
                binding.sparkScanView.hide()
                binding.layoutSparkScanSwitch.isVisible = false
            }

            is FeatureAvailability.FeatureAvailable -> {
                // Opening the scanner first asks for camera and storage permissions. On grant the
                // view is tracked; on denial the scanner is hidden again.
                binding.sparkScanView.initialize(
                    valvavanScanner = state.scannerType,
                    scanListener = viewModel::analyzeEanScannedFromSparkScan,
                    openListener = { scanner ->
                        requesterCameraAndStorage.runWithPermissions(
                            { viewModel.trackViewSparkScan(scanner) },
                            { binding.sparkScanView.hide() }
                        )
                    },
                    pulseScanner = state.isInitialStateEnabled
                )
                // The switch starts in the feature's initial state through setCheckedSilently.
                // Later toggles change scanner visibility and tell the view model.
                binding.sparkScanSwitch.setCheckedSilently(state.isInitialStateEnabled) { _, isChecked ->
                    binding.sparkScanView.setVisible(isChecked)
                    viewModel.toggleSparkScan(isChecked)
                }
                binding.layoutSparkScanSwitch.isVisible = true
            }
        }
    }

    private fun onProductFilterClick(view: View) {
        // The back stack is cleared before the tab changes. A tag outside 1 to 4 does nothing
        // beyond that.
        clearBackStack()
        // the footer tags its filter buttons with 1..4
        when (view.tag) {
            1 -> viewModel.onSelectedTabProducts("todo_products")
            2 -> viewModel.onSelectedTabProducts("review_products")
            3 -> viewModel.onSelectedTabProducts("done_products")
            4 -> viewModel.onSelectedTabState()
        }
    }

    private fun scrollToOrderHeader(orderId: String) {
        // The index counts the "see all" item, so it matches the adapter position used for
        // scrolling below.
        val orderSelectedPosition = orderListAdapter.items
            .map { it.data as OrderHeaderInformation }
            .indexOfFirst { data -> data.orderId == orderId }
        // On a miss nothing changes and the extra stays, so a later order list update can try
        // again.
        if (orderSelectedPosition == -1) {
            return
        }

        intent.removeExtra("EXTRA_KEY_HIGHLIGHT")
        viewModel.selectOrder(orderId, true)
        binding.recyclerViewOrders.layoutManager?.scrollToPosition(orderSelectedPosition)
        // Also closes any open BaseFragment, so the chosen order's products are not covered.
        footerView.selectState(3)
        closeDialogFragments()
    }

    private fun handleOrderStatusHighlight(status: OrderInProgressHighlight.OrderStatus) {
        // The extra is removed from the activity's intent before acting. Otherwise showOrders,
        // which reads it on every order list update, would repeat the navigation.
        // OrderFoundProducts highlights are removed once their order is found in the list, so
        // they are applied only once.
        intent.removeExtra("EXTRA_KEY_HIGHLIGHT")
        // Forced navigation is skipped when the first fragment is the action widget or checkout,
        // compared by simple class name, and that order is already current. This avoids reopening
        // the same flow.
        if (status.forceNavigation) {
            val currentOrderFragment = supportFragmentManager.fragments.firstOrNull()
            val currentFragmentSimpleName = currentOrderFragment?.javaClass?.simpleName
            if (listOf(
                    OrderActionWidgetFragment::class.simpleName,
                    OrderCheckoutFragment::class.simpleName
                ).contains(currentFragmentSimpleName) &&
                viewModel.isCurrentOrder(status.orderId)) {
                return
            }
            viewModel.onOrderIdSelected(status.orderId)
        } else {
            // Without forced navigation the order is selected and its state screen opened, instead
            // of going through onOrderIdSelected.
            viewModel.selectOrder(status.orderId, true)
            viewModel.openOrderState()
        }
    }

    private fun initializeScreen() {
        // Order matters: binding must exist before the view models are bound to it and before the
        // lazy footer and text views are read.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_orders_in_progress)
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.viewModelFactory
        ).get(OrdersInProgressViewModel::class.java)
        orderDetailActionViewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.viewModelFactory
        ).get(OrderDetailActionViewModel::class.java)
        requestRTViewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.viewModelFactory
        ).get(RequestRTViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        binding.setOrderDetailActionViewModel(orderDetailActionViewModel)
        footerView.selectState(1, false)
        setupOrdersRecyclerView()
        setupProductsRecyclerView()
        setupClickListeners()
        showPickingCompletedMessage()
    }

    /**
     * Only the to-do tab gets the row for adding a product; tapping it continues with the current
     * order.
     */
    private fun insertAddProductRow() {
        if (viewModel.isTodoTabSelected())
            productsAdapter.addOpenAddOption(R.string.copy_add_picking_product) {
                viewModel.continueWithCurrentOrder()
            }
    }

    private fun onLimitedStockInfoClick(view: View) {
        showLimitedStockTooltip(view)
        viewModel.trackHighProbabilityStockout()
    }

    /**
     * Empties the list, then re-selects the current tab in the view model and shows the
     * go-to-state text again.
     */
    private fun resetProductsView() {
        with(productsAdapter) {
            clearAll()
            viewModel.onSelectedTabProducts(viewModel.getCurrentTab())
            gotoStateTextView.visibility = View.VISIBLE
        }
    }

    private fun refreshProductsCount() {
        // Scrolls smoothly toward the end of the products list, using the adapter's current item
        // count.
        binding.recyclerViewProducts.smoothScrollToPosition(productsAdapter.itemCount)
    }

    private fun setupClickListeners() {
        footerView.setOnClickListener(this::onProductFilterClick)
        gotoStateTextView.setOnClickListener { viewModel.openOrderState() }
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1005 scrolls the list whatever the result code or data. Codes 10008 and
        // 10013 are handled only on RESULT_OK with non-null data.
        if (requestCode == 1005)
            refreshProductsCount()

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                10008 -> if (data != null)
                    viewModel.onEanScannedFromIntent(data)
                10013 -> if (data != null)
                    viewModel.onProductScannerResult(data)
            }
        }

        // Reopens the scanner whenever the returned data asks for it, independent of request and
        // result code.
        val resumeSparkScan = data?.getBooleanExtra("resume_spark_scan", false)
        if (resumeSparkScan == true) {
            binding.sparkScanView.open(this)
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Views and view models must be ready before subscribing, since the observers use both.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        initializeScreen()
        subscribeViewModelEvents()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A highlight delivered to the running activity is handled at once; handleHighlight
        // removes it only from the activity's stored intent.
        intent?.getParcelableExtra<OrderInProgressHighlight>("EXTRA_KEY_HIGHLIGHT")?.let(::handleHighlight)
    }

    override fun onPause() {
        // Clears the subscriptions and hides the scanner and its switch. handleSparkScanState
        // shows them again when availability is reported as available.
        disposables.clear()
        binding.sparkScanView.hide()
        binding.layoutSparkScanSwitch.isVisible = false
        super.onPause()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // viewModel is already set here, because onCreate runs before onRestoreInstanceState.
        viewModel.restoreState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshPickingState()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's bundle is merged into outState before super saves the view hierarchy,
        // so restoreState can read it back on recreation.
        viewModel.createSavedState().run {
            outState.putAll(this)
        }

        super.onSaveInstanceState(outState)
    }

    fun getViewModel() = viewModel

    fun getBinding() = binding

    /**
     * Lets other code in the module apply a scanner availability state to this screen.
     */
    internal fun forwardSparkScanState(state: FeatureAvailability) = handleSparkScanState(state)

    internal fun onClickLimitedStock(view: View) = onLimitedStockInfoClick(view)

    internal fun onSlideToMarkAllProductsAsFound() {
        viewModel.markAllCurrentOrderProductsAsFound()
    }

    companion object {
        /**
         * Companion helpers give module code access to the private update methods of a given
         * activity instance.
         */
        internal fun forwardPopulateProducts(activity: OrderInProgressActivity, products: List<ProductModel>) =
            activity.populateProducts(products)

        internal fun forwardGotoStateVisible(activity: OrderInProgressActivity, visible: Boolean) =
            activity.setGotoStateVisible(visible)

        internal fun forwardSelectOrderHeader(activity: OrderInProgressActivity, orderId: String) =
            activity.selectOrderHeader(orderId)
    }
}
