/*
 * Runs a product search screen: typing in the SearchView is forwarded to SeekerViewModel, and the
 * activity observes its LiveData to show a loader, list product rows or suggestion rows, and react
 * to a chosen product. Each list emission replaces the adapter contents and appends a trailing
 * block with a bold title and a tappable not-found row. The view model and binding are assigned in
 * initViews before the lazy adapter is first read, since the adapter's factory reads
 * seekerViewModel. Observers are registered only when the launching intent carries a
 * "seeker_model" extra. Picking a product returns its data in a RESULT_OK intent and finishes the
 * activity.
 */
package com.valvavan.rennenia.ui.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.dao.WidgetOrientation
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.factories.WidgetFactory
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.widgets.actions.WidgetActionFunction
import com.valvavan.components.widgets.model.SpacingSimpleTextView
import com.valvavan.components.widgets.model.TextModelWidget
import com.valvavan.components.widgets.model.views.LinearLayoutModelWidget
import com.valvavan.components.widgets.model.views.toPairItem
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.SeekerModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.ui.itemsView.seeker.SearchItemProductView
import com.valvavan.rennenia.viewModels.SeekerViewModel
import com.valvavan.shopper.R
import unnamed.RoundRectOutlineProvider
import unnamed.SearchItemSuggestionView
import unnamed.SeekerBinding
import unnamed.TextHelper
import unnamed.drawableRight

class SeekerActivity : BaseActivity() {

    /**
     * Both lateinit fields are assigned in initViews from onCreate; reading either earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SeekerBinding
    private lateinit var seekerViewModel: SeekerViewModel

    /**
     * Built on first access in setupRecyclerAdapter, after seekerViewModel exists.
     */
    private val productsAdapter: GenericAdapter by lazy {
        GenericAdapter(object : WidgetFactory() {
            // View type 0 builds a product row and 1 a suggestion row; any other type, such as the
            // trailing block's, goes to the base factory.
            override fun getFactoryItem(parent: ViewGroup, viewType: Int): GenericItemView<*> =
                when (viewType) {
                    // showPrice is read once per created row, so a later change only reaches newly
                    // created rows.
                    0 -> SearchItemProductView(
                        context = this@SeekerActivity,
                        showPrice = seekerViewModel.shouldShowProductPrice(),
                        action = { product -> seekerViewModel.selectProduct(product) }
                    )
                    1 -> createSuggestionView()
                    else -> super.onCreateViewHolder(parent, viewType)
                }

            // Clicks on generic widgets, such as the not-found row's action, are handed to the
            // view model.
            override fun getOnWidgetListener(): (Any) -> Unit = { action ->
                seekerViewModel.handleWidgetAction(action)
            }
        })
    }

    /**
     * Replaces the whole list with one item per entry under the given view type, then appends the
     * trailing block. For example, three products yield four items: three type-0 rows and the
     * block; an empty list yields only the block.
     */
    private fun addResultItems(products: List<Any?>, viewType: Int) {
        productsAdapter.setItems(products.map { GenericItemAbstract(it, viewType) })

        val linearModel = LinearLayoutModelWidget(
            orientation = WidgetOrientation.VERTICAL.key,
            widgets = listOf(createTitleWidget(), createNotFoundWidget()),
            width = ViewGroup.LayoutParams.MATCH_PARENT,
            height = ViewGroup.LayoutParams.WRAP_CONTENT,
            padding = SpacingSimpleTextView(R.dimen.spacing_empty),
            margin = SpacingSimpleTextView(R.dimen.spacing_empty).apply {
                setSpacingTop(R.dimen.spacing_xlarge)
            }
        )
        // Added after setItems so the block always sits last.
        productsAdapter.addItem(GenericItemAbstract(linearModel, 1009004))
    }

    private fun createSuggestionView() =
        SearchItemSuggestionView(this).apply {
            // The tapped row's data is passed as if it were a scanned code; a null value becomes
            // an empty string.
            setSingleClickListener { view ->
                val query = (view as SearchItemSuggestionView).getData()
                seekerViewModel.onBarcodeScanned(query.orEmpty())
            }
        }

    private fun handleConfirmAddProduct(product: ProductModel) {
        // name_searched falls back to an empty string when the query is null, and scanned_ean
        // comes from the view model alongside the product.
        setResult(
            Activity.RESULT_OK,
            Intent()
                .putExtra("flow", "product")
                .putExtra("name_searched", binding.searchView.query?.toString().orEmpty())
                .putExtra("product_data", product)
                .putExtra("scanned_ean", seekerViewModel.getScannedEan())
        )
        finish()
    }

    private fun hideProgressBar2(progressBar: ProgressBar?) {
        // Tolerates a null bar, since the loader may not have been inflated yet, and only changes
        // it while it is visible.
        if (progressBar != null && progressBar.visibility == View.VISIBLE) {
            progressBar.visibility = View.GONE
        }
    }

    private fun initViews() {
        // The view model is resolved inside apply so it can be set on the binding for layout
        // expressions.
        binding = DataBindingUtil.setContentView<SeekerBinding>(this, R.layout.activity_seeker).apply {
            lifecycleOwner = this@SeekerActivity
            seekerViewModel = ViewModelProvider(
                this@SeekerActivity,
                ValvavanApplication.appComponent.viewModelFactory
            ).get(SeekerViewModel::class.java)
            viewModel = seekerViewModel
        }

        // The pattern ".*" covers the whole toolbar string, so the style spans the entire title.
        binding.toolbarLayout.toolbar.title = TextHelper.applyRegexSpans(
            getString(R.string.copy_search_toolbar),
            ".*",
            TextAppearanceSpan(this, R.style.TextNormal_Black)
        )
        setupActionBar(binding.toolbarLayout.toolbar, true)

        // Without this extra the view model is never initialised and no LiveData is observed, so
        // the list stays empty.
        intent.extras?.getParcelable<SeekerModel>("seeker_model")?.let {
            seekerViewModel.init(it)
            subscribeEvents()
        }

        setupRecyclerAdapter()
        setupListeners()
    }

    private fun setupRecyclerAdapter() {
        binding.recyclerView.adapter = productsAdapter
    }

    private fun setupListeners() {
        binding.cardView.outlineProvider =
            RoundRectOutlineProvider(resources.getDimension(R.dimen.radius_standard), 1f, 1f, 0)

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // The submitted text is not passed, so the search relies on the query already sent
            // through onQueryChanged; returning false keeps the SearchView's default handling.
            override fun onQueryTextSubmit(query: String?): Boolean {
                seekerViewModel.searchProduct()
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                seekerViewModel.onQueryChanged(newText)
                // Clearing the text empties the adapter, trailing block included.
                if (newText.isEmpty()) {
                    productsAdapter.clearAll()
                }
                return false
            }
        })

        // setQuery with submit false still fires onQueryTextChange with "", which clears the list
        // without starting a search.
        binding.clearButton.setOnClickListener { binding.searchView.setQuery("", false) }
    }

    private fun showSearchingLoader(show: Boolean) {
        // search_plate is the SearchView's internal text container, where the inline loader is
        // placed or found.
        val viewRoot: LinearLayout? =
            binding.searchView.findViewById<LinearLayout>(androidx.appcompat.R.id.search_plate)
        val progressBar = viewRoot?.findViewById<ProgressBar>(R.id.seeker_progress_bar)

        if (show) {
            showInlineLoader(binding.searchView, progressBar, androidx.appcompat.R.id.search_plate)
        } else {
            hideProgressBar2(progressBar)
        }
    }

    // Shows the existing progress bar, or inflates a loader into the given container when there is none yet
    private fun showInlineLoader(searchView: SearchView, progressBar: ProgressBar?, containerId: Int) {
        // The inflated loader has no parent at inflation and is inserted at child index 1 of the
        // container.
        progressBar?.let { it.visibility = View.VISIBLE } ?: run {
            val loaderView = LayoutInflater.from(baseContext).inflate(R.layout.view_loader_seeker, null)
            (searchView.findViewById<View>(containerId) as ViewGroup).addView(loaderView, 1)
        }
    }

    private fun subscribeEvents() {
        subscribeViewModel(seekerViewModel, binding.root)

        // Every loading change shows or hides the inline loader.
        seekerViewModel.loading.observe(this, ::showSearchingLoader)

        // Suggestions and products share one adapter, so whichever emits last decides what is
        // listed.
        seekerViewModel.getSuggestions().observe(this) { products ->
            addResultItems(products as List<Any?>, 1)
        }

        // Selecting a product ends the screen through handleConfirmAddProduct.
        seekerViewModel.getSelectedProduct().observe(this, ::handleConfirmAddProduct)

        seekerViewModel.getProducts().observe(this) { products ->
            addResultItems(products as List<Any?>, 0)
        }
    }

    /**
     * Tapping this row reports the current query text, or "" when null, to trackSearch.
     */
    private fun createNotFoundWidget(): Pair<Any, Int> {
        val message = getString(R.string.copy_substitution_seeker_product_not_found)

        return TextModelWidget(message).apply {
            backgroundColor = R.color.white
            drawableRight(R.drawable.ic_arrow_black)
            margin = SpacingSimpleTextView(R.dimen.spacing_empty)
            action = WidgetActionFunction {
                seekerViewModel.trackSearch(binding.searchView.query?.toString().orEmpty())
            }
        }.toPairItem()
    }

    private fun createTitleWidget(): Pair<Any, Int> {
        val message = getString(R.string.copy_substitution_seeker_product_not_found_title)
        val txtMessage = SpannableStringBuilder()
        val boldTextStyle = StyleSpan(Typeface.BOLD)
        txtMessage.append(message)
        // Bold runs from 0 to the full length, so the whole title is bold.
        txtMessage.setSpan(
            boldTextStyle,
            0,
            txtMessage.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val margin = SpacingSimpleTextView(R.dimen.spacing_empty).apply {
            setSpacingBottom(R.dimen.spacing_medium)
        }
        return TextModelWidget(txtMessage).apply {
            backgroundColor = R.color.transparent
            this.margin = margin
            padding = SpacingSimpleTextView(R.dimen.spacing_empty)
        }.toPairItem()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initViews builds the binding, view model and listeners, so it must run after
        // super.onCreate.
        initViews()
    }
}
