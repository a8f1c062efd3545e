/*
 * Shows a delivered order's details. The order id from the launching intent goes to
 * DetailOrderDeliveredViewModel, and the activity observes that view model's order and
 * unread-message counts. Each order update rebuilds one list: the delivery boy entry first, then
 * one entry per product and per whim. CategoryProductsAdapter renders that list through
 * createItemView. Clicks on the back, chat, report and delivery boy views are sent to the view
 * model, whose state is saved into and restored from the activity bundle.
 */
package com.valvavan.rennenia.ui.activities

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericCategoryItemAbstract
import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.information.DeliveryBoy
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.adapters.CategoryProductsAdapter
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.viewModels.order.DetailOrderDeliveredViewModel
import com.valvavan.shopper.R
import unnamed.DeliveryBoyItem
import unnamed.DeliveryBoyInfoView
import unnamed.PlaceholderItemView
import unnamed.ProductOrderView

class DetailOrderDeliveredActivity : BaseActivity() {

    private val textViewUserName by lazy { findViewById<TextView>(R.id.textView_user) }

    private val recyclerViewProducts by lazy { findViewById<RecyclerView>(R.id.recyclerView_products) }

    private val textViewCounterMessagesChatClient by lazy { findViewById<TextView>(R.id.textView_counter_chat_client) }

    private val textViewCounterMessagesChatSupport by lazy { findViewById<TextView>(R.id.textView_counter_chat_support) }

    private val imageViewChatClient by lazy { findViewById<ImageView>(R.id.imageView_chat_client) }

    private val imageViewChatSupport by lazy { findViewById<ImageView>(R.id.imageView_chat_support) }

    private val imageViewReportRt by lazy { findViewById<ImageView>(R.id.imageView_report) }

    /**
     * Stays empty until loadOrderId reads the "order_id" extra, and stays empty when that extra is
     * missing.
     */
    private var orderId: String = ""

    private lateinit var viewModel: DetailOrderDeliveredViewModel

    private val productsAdapter by lazy {
        // Passes createItemView as the view factory, so the view types set in updateView decide
        // which view each row gets.
        CategoryProductsAdapter(::createItemView, true)
    }

    private val imageViewBack by lazy { findViewById<ImageView>(R.id.imageView_back) }

    // 1006: delivery boy item, 1004: placeholder, anything else: product
    private fun createItemView(parent: ViewGroup, viewType: Int): GenericItemView<*> {
        return when (viewType) {
            1006 -> DeliveryBoyInfoView(parent.context).also {
                // Tapping the delivery boy card asks the view model to call the shopper; viewModel
                // is read when the click happens, not when the view is built.
                it.setOnClickAction { viewModel.callShopper() }
            }
            1004 -> PlaceholderItemView(parent.context)
            else -> ProductOrderView(parent.context)
        }
    }

    /**
     * Wraps each product with its category and category index so the adapter can group them; a
     * null list adds nothing.
     */
    private fun addProductItems(dataList: ArrayList<GenericItem<*>>, products: List<ProductModel>?) {
        products?.forEach {
            dataList.add(GenericCategoryItemAbstract(it, it.category, it.categoryIndex))
        }
    }

    /**
     * For example, a counter of 3 shows "3", while 0 or any negative count hides the badge instead
     * of showing "0".
     */
    private fun setCounterText(textView: TextView, counter: Int) {
        textView.run {
            if (counter > 0) {
                text = counter.toString()
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    private fun loadOrderId() {
        // viewModel is assigned only inside this block, so the activity must be launched with
        // extras, because later steps in onCreate read it.
        intent.extras?.let {
            orderId = it.getString("order_id", "")
            viewModel = ViewModelProvider(this, ValvavanApplication.appComponent.viewModelFactory())
                .get(DetailOrderDeliveredViewModel::class.java)
            // The view model gets the id before subscribeViewModel attaches any observer.
            viewModel.setOrderId(orderId)
        }
    }

    private fun setupRecyclerView() {
        recyclerViewProducts.apply {
            addItemDecoration(
                DividerItemDecoration(this@DetailOrderDeliveredActivity, DividerItemDecoration.VERTICAL)
            )
            adapter = productsAdapter
        }
    }

    private fun subscribeViewModel() {
        // The root layout is handed to the shared BaseActivity subscription as the container for
        // snackbars.
        val rootView = findViewById<LinearLayout>(R.id.container_detail_order_delivered)

        subscribeViewModel(
            viewModel = viewModel,
            snackbarContainer = rootView
        )

        viewModel.getOrder().observe(this) {
            updateView(it)
        }

        viewModel.getSupportCount().observe(this) {
            setCounterText(textViewCounterMessagesChatSupport, it)
        }

        viewModel.getStorekeeperCount().observe(this) {
            setCounterText(textViewCounterMessagesChatClient, it)
        }
    }

    private fun updateView(order: Order?) {
        order?.let {
            // The list is rebuilt from scratch on each emission and replaces the adapter's items
            // in one setItems call; a null order leaves the screen unchanged.
            val items = ArrayList<GenericItem<*>>()
            textViewUserName.text = it.user.completeName
            val deliveryBoyItem = DeliveryBoyItem(it)
            // The report button is hidden when the assigned delivery boy has no id
            val deliveryBoy: DeliveryBoy? = deliveryBoyItem.deliveryBoy
            // A null delivery boy keeps the button visible.
            imageViewReportRt.visibility =
                if (deliveryBoy != null && deliveryBoy.id == 0) View.GONE else View.VISIBLE
            items.add(GenericItemAbstract(deliveryBoyItem, 1006))
            // Order products carry the customer's first name, while whims carry the copy_whim
            // string in that slot; both get the order's id and color, and products are added
            // before whims.
            val products = arrayListOf<ProductModel>().apply {
                //add product-orders
                it.products.forEach { data ->
                    add(
                        ProductModel(
                            data,
                            orderId = it.id,
                            orderColor = it.orderColor,
                            userFirstName = it.user.firstName
                        )
                    )
                }
                //add whims orders
                it.whims.forEach { data ->
                    add(
                        ProductModel(
                            data,
                            orderId = it.id,
                            orderColor = it.orderColor,
                            userFirstName = getString(R.string.copy_whim)
                        )
                    )
                }
            }
            // Product rows follow the delivery boy entry, which is always first.
            addProductItems(items, products)
            productsAdapter.setItems(items)
        }
    }

    private fun initListeners() {
        imageViewBack.setSingleClickListener { onBackPressed() }
        imageViewChatSupport.setSingleClickListener { viewModel.openSupportChat() }
        imageViewChatClient.setSingleClickListener { viewModel.openStorekeeperChat() }
        imageViewReportRt.setSingleClickListener { viewModel.reportOrder() }
        // Observers start last, and each one is tied to this activity's lifecycle.
        subscribeViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_order_delivered)
        // The layout must be set before any lazy view lookup runs, and viewModel must be assigned
        // here before initListeners subscribes to it.
        loadOrderId()
        setupRecyclerView()
        initListeners()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // The view model restores its own saved fields before the framework restores view state.
        viewModel.restoreState(savedInstanceState)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's bundle is merged into outState, so its keys sit alongside the
        // framework's own saved entries.
        outState.putAll(viewModel.createSavedState())
        super.onSaveInstanceState(outState)
    }
}
