/*
 * Builds a checkout screen as a list of widgets for one order. OrderActionWidgetViewModel supplies
 * the widget list, and observeViewModels pushes it into a GenericAdapter whose item views come
 * from createItemView. Those item views call back into the view model for widget actions, billing
 * reports and payless payment requests. Results from launched activities come back through
 * onActivityResult, which routes by request code to closing, refreshing, resetting or uploading.
 * onCreateView must run initViewModels first, because observeViewModels and setupViews both read
 * the lateinit view models it assigns.
 */
package com.valvavan.rennenia.ui.fragments.widget

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.list.items.helpers.MarginItemDecoration
import com.valvavan.rennenia.databinding.FragmentOrderCheckoutBinding
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.itemsView.checkout.ItemFidelityWidget
import com.valvavan.rennenia.ui.itemsView.checkout.ItemInProgressPaylessWidget
import com.valvavan.rennenia.ui.itemsView.checkout.ItemPendingActionsWidget
import com.valvavan.rennenia.ui.itemsView.checkout.ItemReportBillingDispersionWidget
import com.valvavan.rennenia.ui.itemsView.checkout.ItemReportBillingJitWidget
import com.valvavan.rennenia.ui.itemsView.checkout.ItemReportBillingPaylessWidget
import com.valvavan.rennenia.viewModels.order.OrderDetailActionViewModel
import com.valvavan.rennenia.viewModels.order.RequestRTViewModel
import com.valvavan.rennenia.viewModels.widget.OrderActionWidgetViewModel
import com.valvavan.shopper.R
import unnamed.BaseFragment
import unnamed.CardWidgetView
import unnamed.ConfirmationWidgetView
import unnamed.CourierInfoItemView
import unnamed.DeliverOrderItemView
import unnamed.FileUtils
import unnamed.InfoWidgetView
import unnamed.SpaceItemView
import unnamed.TextTitleItemView
import unnamed.TextWidgetView
import unnamed.TitleWidgetView
import unnamed.viewBindingFragment

class OrderCheckoutFragment : BaseFragment() {

    private val binding: FragmentOrderCheckoutBinding by viewBindingFragment(R.layout.fragment_order_checkout)

    /**
     * Assigned in initViewModels, so reading any of these three before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: OrderActionWidgetViewModel
    private lateinit var orderDetailActionViewModel: OrderDetailActionViewModel
    private lateinit var requestRTViewModel: RequestRTViewModel

    /**
     * Lazy, so one adapter serves every view this fragment instance creates; its factory reads
     * viewModel only when a holder is built, which is after initViewModels.
     */
    private val widgetsAdapter by lazy {
        GenericAdapter { parent, viewType ->
            createItemView(parent, viewType)
        }
    }

    // Maps each widget view type to the item view that renders it
    private fun createItemView(parent: ViewGroup, viewType: Int): GenericItemView<*> {
        val context = parent.context
        // Types with no branch, such as 1008, fall to SpaceItemView, so an unknown type shows as
        // blank space instead of failing.
        return when (viewType) {
            1001 -> TextTitleItemView(
                context, viewModel::onWidgetAction
            )
            // Null actions from this view are dropped rather than forwarded, and a second callback
            // opens the order details.
            1002 -> CourierInfoItemView(
                context, { it?.let(viewModel::onWidgetAction) }, viewModel::openOrderDetails
            )
            1003 -> ItemFidelityWidget(
                context, viewModel::onWidgetAction
            )
            1004 -> ConfirmationWidgetView(
                context, viewModel::onWidgetAction
            )
            1005 -> DeliverOrderItemView(
                context, viewModel::onWidgetAction
            )
            1006 -> TitleWidgetView(
                context, viewModel::onWidgetAction
            )
            // The three billing report widgets share reportBilling and differ only in the kind
            // string they pass: DISPERSION here, JIT at 1012 and PAYLESS at 1013.
            1007 -> ItemReportBillingDispersionWidget(context) {
                viewModel.reportBilling("DISPERSION")
            }
            // This view and InfoWidgetView receive no callback, so they cannot trigger any view
            // model action.
            1009 -> CardWidgetView(
                context,
            )

            1010 -> TextWidgetView(
                context,
                viewModel::onWidgetAction
            )

            1011 -> ItemInProgressPaylessWidget(
                context, viewModel::onRequestPaymentPayless
            )

            1012 -> ItemReportBillingJitWidget(context) {
                viewModel.reportBilling("JIT")
            }

            1013 -> ItemReportBillingPaylessWidget(context) {
                viewModel.reportBilling("PAYLESS")
            }

            1014 -> InfoWidgetView(context)

            1015 -> ItemPendingActionsWidget(context, viewModel::onWidgetAction)
            else -> SpaceItemView(context)
        }
    }

    override fun getContainer() = R.id.fragment_full_screen

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Checked before the request code switch, so the toast shows for any request whose result
        // carries this flag, even one that then closes the screen.
        if (data?.extras?.getBoolean("show_pending_actions_completed_toast_key") == true) {
            viewModel.showSuccessMessageToast()
        }

        when {

            resultCode == Activity.RESULT_OK && requestCode == 1001 -> {
                close()
            }

            // Branches are tried top down and the first match wins; for example, request 1003 with
            // RESULT_CANCELED fails here and lands on the next branch, refreshWidgets.
            resultCode == Activity.RESULT_OK && requestCode == 1003 -> {
                viewModel.getWidgetsWithContext()
            }

            requestCode == 1003 -> {
                viewModel.refreshWidgets()
            }

            // The branches from here down match on request code alone, so they run whatever the
            // result code is.
            requestCode == 12345 -> {
                viewModel.resetOrderState()
            }

            requestCode == 10002 -> {
                viewModel.updateOrdersWithDelay()
            }

            requestCode == 1 -> {
                onReportBillResult(resultCode)
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Handles request code 1. On success it uploads the newest file in the pictures folder, which
     * assumes the launched activity's image is the most recent one there; otherwise it refreshes
     * the widgets and shows an error on the root view.
     */
    private fun onReportBillResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            val pictures = FileUtils.getPicturesFolder(requireContext())
            val latestFile = FileUtils.getLatestFile(pictures)
            viewModel.uploadAndReportBill(latestFile)
        } else {
            viewModel.refreshWidgets()
            showError(binding.root, getString(R.string.checkout_report_bill_dismiss_error))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initViewModels()
        observeViewModels()
        setupViews()
        return binding.root
    }

    private fun setupViews() {
        binding.setOrderDetailActionViewModel(orderDetailActionViewModel)
        binding.toolbar.setNavigationOnClickListener { close() }
        binding.recyclerView.apply {
            adapter = widgetsAdapter
            // Stops a second bottom margin decoration from being stacked if setupViews runs again
            // on the same RecyclerView.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    MarginItemDecoration(
                        MarginItemDecoration.SizeDecoration(
                            bottom = resources.getDimensionPixelSize(R.dimen.spacing_standard)
                        )
                    )
                )
            }
        }
    }

    private fun observeViewModels() {
        with(viewModel) {
            // A null list is ignored, so the adapter keeps its previous items.
            getCheckoutWidgets().observe(viewLifecycleOwner) { widgets ->
                widgets?.let { widgetsAdapter.items = it }
            }
            finishActivityLiveData.observe(viewLifecycleOwner) { close() }
            getCustomerName().observe(viewLifecycleOwner) { binding.titleView.text = it }
            getLoading().observe(viewLifecycleOwner) {
                // A null loading value is treated as false and hides the indicator.
                binding.linearProgressIndicator.visibility = if (it == true) View.VISIBLE else View.GONE
            }
        }

        with(requestRTViewModel) {
            // This is the only link between these two view models: each typeData emission is
            // passed straight to requestRT.
            typeData.observe(viewLifecycleOwner, orderDetailActionViewModel::requestRT)
        }
    }

    private fun initViewModels() {
        // Scoped to this fragment, so the same instance is returned each time the view is
        // recreated, and start is called again on every onCreateView.
        viewModel = ViewModelProvider(this, ValvavanApplication.getInstance().viewModelFactory)
            .get(OrderActionWidgetViewModel::class.java)

        // A missing argument becomes an empty id rather than null, so start is always called.
        val orderId = arguments?.getString("order_id").orEmpty()
        viewModel.start(orderId, "checkout_fallback")

        orderDetailActionViewModel = ViewModelProvider(this, ValvavanApplication.getInstance().viewModelFactory)
            .get(OrderDetailActionViewModel::class.java)
        requestRTViewModel = ViewModelProvider(this, ValvavanApplication.getInstance().viewModelFactory)
            .get(RequestRTViewModel::class.java)
        subscribeViewModel(viewModel, binding.root)
        subscribeViewModel(orderDetailActionViewModel, binding.root)
    }
}
