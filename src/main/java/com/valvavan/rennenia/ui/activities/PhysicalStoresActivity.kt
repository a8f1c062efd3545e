/*
 * Shows the shopper's physical stores in one RecyclerView and lets them pick one and confirm it.
 * Status events from PhysicalStoresViewModel drive the screen: the first load replaces the list
 * with a dated header, the assigned stores and an optional "see other stores" link. Tapping that
 * link asks the view model for more stores, which are then appended under their own header.
 * Choosing a store updates the shared storeSelected field and the view model. The search field
 * filters the adapter as the user types, and a service error swaps the list for an empty-state
 * layout.
 */
package com.valvavan.rennenia.ui.activities

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.models.BaseStatus
import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.network.models.profile.ShopperOfStore
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.itemsView.orders.SimpleVectorCompatTextView
import com.valvavan.rennenia.viewModels.profile.PhysicalStoresViewModel
import com.valvavan.shopper.R
import java.util.Calendar
import unnamed.DateUtils
import unnamed.KeyboardUtils
import unnamed.ShopperRadioItemView
import unnamed.StoreListAdapter
import unnamed.TextHelper
import unnamed.TextItem

class PhysicalStoresActivity : BaseActivity() {

    companion object {
        /**
         * View type for the underlined link item; the adapter factory wires a click on it to
         * viewModel.getOtherStores().
         */
        const val OTHER_STORES_VIEW_TYPE = 10001
        /**
         * Default view type for plain text rows (headers and messages); these rows get no click
         * handling.
         */
        const val ASSIGNED_STORE_VIEW_TYPE = 1004
    }

    private lateinit var viewModel: PhysicalStoresViewModel
    private lateinit var searchView: SearchView
    private lateinit var recyclerViewStores: RecyclerView
    private lateinit var buttonConfirm: Button
    private lateinit var buttonRetry: Button
    private lateinit var textViewEmptyStores: TextView
    private lateinit var layoutEmptyValues: LinearLayout

    /**
     * The store currently chosen. It stays uninitialized until the first selection, so selectStore
     * checks isInitialized before touching it.
     */
    lateinit var storeSelected: ShopperOfStore

    /**
     * Lazy, so the factory lambda can refer to viewModel even though viewModel is only assigned
     * later in onCreate; the lambda reads it only on a click. Any view type other than the two
     * text types becomes a radio row that reports its store to selectStore.
     */
    private val storesAdapter: StoreListAdapter by lazy {
        StoreListAdapter { parent, viewType ->
            when (viewType) {
                ASSIGNED_STORE_VIEW_TYPE ->
                    SimpleVectorCompatTextView(parent.context)

                OTHER_STORES_VIEW_TYPE ->
                    SimpleVectorCompatTextView(parent.context).apply {
                        setSingleClickListener {
                            viewModel.getOtherStores()
                        }
                    }

                else -> ShopperRadioItemView(parent.context) {
                    selectStore(it)
                }
            }
        }
    }

    /**
     * Order matters: initViews must run before any listener or visibility code touches the
     * buttons, and setupRecyclerView must run before subscribeEvents, which reads
     * recyclerViewStores.rootView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stores)
        initViews()
        initToolbar(findViewById<Toolbar>(R.id.layout_toolbar))
        viewModel = ViewModelProvider(this, ValvavanApplication.appComponent.viewModelFactory())[PhysicalStoresViewModel::class.java]
        setupRecyclerView()
        subscribeEvents()
    }

    private fun boldText(text: CharSequence): CharSequence {
        return TextHelper.buildSpannable(text, StyleSpan(Typeface.BOLD))
    }

    private fun underlineText(text: CharSequence): CharSequence {
        return TextHelper.buildSpannable(text, UnderlineSpan())
    }

    private fun buildOtherStoresItems(stores: List<ShopperOfStore>): List<GenericItem<*>> {
        return mutableListOf<GenericItem<*>>().apply {
            val text = boldText(getString(R.string.copy_other_stores))
            add(buildTextItem(text))
            for (store in stores) {
                add(GenericItemAbstract(store))
            }
        }
    }

    private fun buildAssignedStoreItems(stores: List<ShopperOfStore>): List<GenericItem<*>> {
        return ArrayList<GenericItem<*>>().apply {
            // Inserts today's date formatted as "dd MMM" into the header text, so the header
            // always shows the current day.
            val text = boldText(getString(R.string.copy_assigned_store, DateUtils.formatDate(Calendar.getInstance().time, "dd MMM")))
            add(buildTextItem(text))

            // With no assigned stores, a message row in medium colour on white takes the place of
            // the store rows.
            if (stores.isNotEmpty()) {
                for (store in stores) {
                    add(GenericItemAbstract(store))
                }
            } else {
                val emptyText = boldText(getString(R.string.copy_without_stores))
                add(buildTextItem(emptyText, R.color.medium, R.color.white))
            }
            // Appended last so the link, when shown, always sits below the assigned stores or the
            // empty message.
            addSeeOtherStoresItem(stores, this)
        }
    }

    /**
     * Defaults give a plain black, left-aligned row with a transparent background; callers
     * override colours or the view type only for the empty message and the link.
     */
    private fun buildTextItem(text: CharSequence,
                              textColorRes: Int = R.color.black,
                              backgroundColorRes: Int = R.color.transparent,
                              type: Int = ASSIGNED_STORE_VIEW_TYPE): GenericItem<*> {
        return GenericItemAbstract(TextItem(text).apply {
            textSizeRes = R.dimen.font_body
            backgroundColor = backgroundColorRes
            this.textColorRes = textColorRes
            gravity = Gravity.START
        }, type)
    }

    private fun addSeeOtherStoresItem(stores: List<ShopperOfStore>, items: ArrayList<GenericItem<*>>) {
        // Shown in the emergency flow or when there are no assigned stores. For example, an empty
        // list yields header, empty message, then the green underlined link.
        if(shouldShowSeeOtherStores(stores)) {
            val seeOtherStoresText = underlineText(getString(R.string.copy_see_other_stores))
            items.add(buildTextItem(seeOtherStoresText, R.color.green, R.color.transparent, OTHER_STORES_VIEW_TYPE))
        }
    }

    private fun showEmptyState() {
        toggleContentVisibility(false)
        textViewEmptyStores.setText(R.string.stores_empty_values)
    }

    private fun toggleContentVisibility(visible: Boolean) {
        buttonConfirm.visibility = if (visible) View.VISIBLE else View.GONE
        recyclerViewStores.visibility = if (visible) View.VISIBLE else View.GONE
        layoutEmptyValues.visibility = if (!visible) View.VISIBLE else View.GONE
    }

    private fun hideKeyboard() {
        KeyboardUtils.hideKeyboard(recyclerViewStores.rootView)
    }

    private fun showOtherStores(stores: List<ShopperOfStore>) {
        // Removes the loading row first so that it does not stay in the list whatever the result.
        storesAdapter.removeLoadingItem()

        if(stores.isNotEmpty()) {
            val shopperOfStores = buildOtherStoresItems(stores)
            storesAdapter.addStores(shopperOfStores)
        } else {
            // An empty result leaves the list unchanged and only shows an error message.
            showError(recyclerViewStores.rootView, getString(R.string.stores_empty_values))
        }
    }

    private fun showPhysicalStores(stores: List<ShopperOfStore>) {
        // Shows the content again, which also hides any empty state left from an earlier failed
        // load.
        toggleContentVisibility(true)
        val shopperOfStores = buildAssignedStoreItems(stores)
        storesAdapter.replaceStores(shopperOfStores)
    }

    /**
     * Any state other than the three listed is ignored here. The casts assume the view model puts
     * a List<ShopperOfStore> in data for both load states.
     */
    private fun manageStoresData(status: BaseStatus) {
        when(status.state) {
            "load_physical_stores" -> showPhysicalStores(status.data as List<ShopperOfStore>)
            "load_other_stores" -> showOtherStores(status.data as List<ShopperOfStore>)
            "error_service" -> showEmptyState()
        }
    }

    private fun selectStore(store: ShopperOfStore) {
        // Unchecks the previous store and redraws its row so that only one radio stays checked.
        // Checking the new row is left to the radio view.
        if(::storeSelected.isInitialized) {
            storeSelected.isChecked = false
            storesAdapter.notifyItemWithDataChanged(storeSelected)
        }

        storeSelected = store
        viewModel.setSelectedStore(storeSelected)
    }

    private fun setupRecyclerView() {
        recyclerViewStores = findViewById(R.id.recyclerView_stores)
        recyclerViewStores.adapter = storesAdapter
    }

    private fun setupSearchView(searchItem: MenuItem) {
        searchView = searchItem.actionView as SearchView
        searchView.queryHint = getString(R.string.copy_search)
        // The confirm and retry buttons get their click listeners only here, during menu creation,
        // together with the search listener.
        initListeners()
        // Set after the listeners are in place so the search field opens expanded.
        searchView.isIconified = false
    }

    private fun shouldShowSeeOtherStores(stores: List<ShopperOfStore>): Boolean {
        // Either condition alone is enough to show the link.
        return viewModel.shouldShowEmergencyFlow() || stores.isEmpty()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.seeker_stores, menu)
        val searchItem = menu.findItem(R.id.action_search)
        setupSearchView(searchItem)

        return true
    }

    private fun subscribeEvents() {
        // Uses recyclerViewStores, so it requires setupRecyclerView to have run first.
        subscribeViewModel(viewModel, recyclerViewStores.rootView)
        viewModel.getStatus().observe(this, Observer(::manageStoresData))
    }

    private fun initListeners() {
        buttonConfirm.setOnClickListener {
            hideKeyboard()
            viewModel.confirmSelection()
        }

        buttonRetry.setOnClickListener {
            hideKeyboard()
            viewModel.getShopperPhysicalStores()
        }

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting only closes the keyboard, because the filtering already happened on each
            // text change.
            override fun onQueryTextSubmit(query: String): Boolean {
                hideKeyboard()
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Filters on every keystroke. An empty string is passed through to the adapter
                // as-is.
                storesAdapter.filterStores(newText)
                return true
            }
        })
    }

    private fun initViews() {
        buttonConfirm = findViewById(R.id.button_confirm)
        buttonRetry = findViewById(R.id.button_retry)
        textViewEmptyStores = findViewById(R.id.textView_empty_stores)
        layoutEmptyValues = findViewById(R.id.layout_empty_values)
    }
}
