/*
 * Shows one store order's products and lets the user take it. onCreate gets the view model, loads
 * the order named by the "order_id" extra, and observes two streams. Each non-null order state
 * refills the product list and chooses whether the start button or the assigned text is shown. Any
 * dismiss event animates the switch to the assigned text.
 */
package com.valvavan.rennenia.ui.activities.store

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.store.StoreOrderDetailViewModel
import com.valvavan.shopper.R
import unnamed.AbstractOrderAssignedBinding
import unnamed.OrderProductItemView
import unnamed.StoreOrdersModelView
import unnamed.ViewAnimations
import unnamed.viewBindingActivity

class DetailStoreOrdersActivity : BaseActivity() {

    private lateinit var viewModel: StoreOrderDetailViewModel
    private val binding: AbstractOrderAssignedBinding by viewBindingActivity(R.layout.activity_detail_store_order_in_progress)
    /**
     * Every row is a new OrderProductItemView built with the parent's context. The second factory
     * argument is ignored, so all rows use the same view.
     */
    private val adapter: GenericAdapter = GenericAdapter { parent, _ ->
        OrderProductItemView(parent.context)
    }

    /**
     * Exactly one of the start button and the assigned text ends up visible. For example, with
     * flow "store_view_in_progress_flow" the button is hidden whatever orderSuccess is. With any
     * other flow, or none, the button shows only while orderSuccess is false.
     */
    private fun updateStartButtonVisibility(x: StoreOrdersModelView) {
        val isInProgressFlow =
            intent.getStringExtra("flow") == "store_view_in_progress_flow"
        val showButton = isInProgressFlow.not() && x.orderSuccess.not()
        binding.buttonStartOrder.visibility =
            if (showButton) View.VISIBLE else View.GONE
        binding.textViewStoreOrderAssigned.visibility =
            if (showButton.not()) View.VISIBLE else View.GONE
    }

    private fun initView() {
        initToolbar(binding.toolbar.toolbar)

        binding.recyclerViewProducts.adapter = adapter
        // Pressing start only asks the view model to take the order; the screen changes later,
        // through the observers registered in initViewModel.
        binding.buttonStartOrder.setSingleClickListener {
            viewModel.takeSelectedOrder()
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.appComponent.viewModelFactory()
        )[StoreOrderDetailViewModel::class.java]
        bindViewModel()
        with(binding) {
            // The lifecycle owner lets the data-binding layout observe the LiveData it is bound
            // to.
            lifecycleOwner = this@DetailStoreOrdersActivity
        }

        val orderId = intent.getStringExtra("order_id")
        // Without an order_id extra nothing is loaded, and finishWithResult is called instead.
        orderId?.let {
            viewModel.loadOrder(it)
        } ?: viewModel.finishWithResult()

        viewModel.getOrderState().observe(this,
            StoreFunctionObserver { x: StoreOrdersModelView? ->
                x?.let {
                    // The layout variable gets the state's current value, which here is the value
                    // just delivered.
                    binding.viewModel = viewModel.getOrderState().value
                    adapter.setItems(x.products.orEmpty().map { GenericItemAbstract(it) })
                    // A full notifyDataSetChanged follows setItems, so every update redraws all
                    // rows.
                    adapter.notifyDataSetChanged()
                    updateStartButtonVisibility(x)
                }
            })

        // The event's value is ignored: any emission hides the start button.
        viewModel.getDismissEvent().observe(this, StoreFunctionObserver {
            showAssignedState()
        })
    }

    private fun showAssignedState() {
        // The layout animation starts before the visibility changes so that the container animates
        // the swap.
        ViewAnimations.animateLayoutChange(binding.buttonContainer)
        with(binding) {
            buttonStartOrder.visibility = View.GONE
            textViewStoreOrderAssigned.visibility = View.VISIBLE
        }
    }

    private fun bindViewModel() {
        subscribeViewModel(viewModel, binding.layoutRoot)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initViewModel runs before initView, so the observers exist before the adapter and the
        // click listener are attached. LiveData delivers nothing until the activity is started,
        // and by then both steps are done.
        initViewModel()
        initView()
    }
}
