/*
 * Shows the user's product categories in a list whose rows can be dragged to reorder, and sends
 * the new order to the view model when the update button is tapped. onCreate creates the view
 * model first, then wires the list, click handlers and observers; the lazy adapter's row factory
 * reads viewModel, so it must be set before rows are built. Categories from the view model are
 * appended with their index as weight. A scroll listener asks for more pages near the end, and
 * drag callbacks report the furthest moved position.
 */
package com.valvavan.rennenia.ui.activities

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.network.models.ProductCategory
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.itemsView.products.ItemCategoryView
import com.valvavan.rennenia.viewModels.profile.MyCategoriesViewModel
import com.valvavan.shopper.R
import unnamed.ReorderCallback
import unnamed.WeightedCategoryAdapter
import unnamed.GenericWeightItem

class MyCategoriesActivity : BaseActivity() {

    private lateinit var viewModel: MyCategoriesViewModel
    private val recyclerViewCategoryProducts by lazy { findViewById<RecyclerView>(R.id.recyclerView_category_products) }
    private val buttonUpdateCategories by lazy { findViewById<TextView>(R.id.textView_update) }
    private val dragCategoryAdapter by lazy { WeightedCategoryAdapter(::createItemView, createItemListener()) }

    private fun attachScrollListener(recyclerViewBestSellers: RecyclerView, layoutManager: LinearLayoutManager) {
        recyclerViewBestSellers.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                loadMoreIfNeeded(layoutManager)
            }
        })
    }

    private fun createItemListener() = object : WeightedCategoryAdapter.DragListener {
        override fun setDragEnabled(enabled: Boolean) {
            // Starting or stopping a drag is forwarded as the view model's updating state.
            viewModel.setUpdating(enabled)
        }

        // Nothing is recorded when a row is dropped where it started; otherwise the larger
        // position goes out, so moves 2→5 and 5→2 both report 5.
        override fun onDragFinished(productCategory: ProductCategory, start: Int, end: Int) {
            if (start != end) {
                viewModel.updateHighestPosition(if (start > end) start else end)
            }
        }
    }

    private fun loadMoreIfNeeded(layoutManager: LinearLayoutManager) {
        val totalItemCount = layoutManager.itemCount
        // Beyond reaching the end, the load also needs no load in progress, more pages available,
        // a visible row (first position is -1 when none) and at least 20 items. Example: 20 items,
        // 8 children, first visible 12 gives 8 + 12 ≥ 20, so the next page is requested.
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

        // Request the next page once the visible items reach the end of the list
        if(!viewModel.isLoading() && viewModel.getHasMore() && layoutManager.childCount + firstVisibleItem >= totalItemCount && firstVisibleItem >= 0 && totalItemCount >= 20) {
            viewModel.getCategoryProducts()
        }
    }

    private fun createItemView(parent: ViewGroup, position: Int): GenericItemView<*> {
        return ItemCategoryView(parent.context, viewModel)
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onUpdateClick(view: View) {
        // The adapter's items are in their current on-screen order, including drag moves, so this
        // sends the reordered list.
        viewModel.reorderCategories(dragCategoryAdapter.items)
    }


    private fun setupClickListeners() {
        findViewById<ImageView>(R.id.imageView_back).setOnClickListener(::onBackClick)
        buttonUpdateCategories.setOnClickListener(::onUpdateClick)
    }

    private fun setCategories(categoryList: List<ProductCategory>?) {
        // A null list is ignored. Items are appended without clearing, so each emission adds rows
        // after the existing ones.
        categoryList?.forEach { category ->
            dragCategoryAdapter.addItem(GenericWeightItem(category, category.index))
        }
    }

    private fun setupRecyclerView() {
        // ReorderCallback gets the adapter so drag gestures can move its items.
        val recyclerViewDragTouchHelper = ReorderCallback(dragCategoryAdapter)
        val itemTouchHelper = ItemTouchHelper(recyclerViewDragTouchHelper)
        val layoutManager = LinearLayoutManager(this)

        itemTouchHelper.attachToRecyclerView(recyclerViewCategoryProducts)

        recyclerViewCategoryProducts.layoutManager = layoutManager
        attachScrollListener(recyclerViewCategoryProducts, layoutManager)
        recyclerViewCategoryProducts.adapter = dragCategoryAdapter

    }

    private fun observeViewModel() {
        subscribeViewModel(viewModel, recyclerViewCategoryProducts.rootView)
        viewModel.getCategories().observe(this, ::setCategories)

        viewModel.getIndexUpdateStatus().observe(this) {
            // The emitted value is applied directly as a View visibility constant.
            buttonUpdateCategories.visibility = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_categories)
        viewModel = ViewModelProvider(this, ValvavanApplication.appComponent.viewModelFactory).get(MyCategoriesViewModel::class.java)

        setupRecyclerView()
        setupClickListeners()
        observeViewModel()
    }

    override fun onBackPressed() {
        // super is not called, so leaving the screen is handled by the view model.
        viewModel.onBackPressed()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        // The screen view is tracked before the base class finishes post-creation.
        viewModel.trackScreenView()
        super.onPostCreate(savedInstanceState)
    }
}
