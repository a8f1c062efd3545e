/*
 * Bottom sheet for starting an automated or a direct call for an order; it also lists earlier
 * contact attempts. The caller sets it up through the chaining with* methods, and onCreate reads
 * their values when it loads the order into the activity-scoped CallOptionsViewModel. LiveData
 * from that view model drives the log list, title and button visibility. Its call events hand off
 * to ReviewChangeViewModel, and its state is saved to and restored from the instance bundle.
 */
package com.valvavan.rennenia.ui.dialogs

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.CallOptionsViewModel
import com.valvavan.rennenia.viewModels.order.ReviewChangeViewModel
import com.valvavan.shopper.R
import unnamed.ContactLogItemModel
import unnamed.ContactLogItemView
import unnamed.DialogCallOptionsBinding
import unnamed.toBundle
import unnamed.toMap

/**
 * Manage the Call options.
 */
class CallOptionsDialog : BindingBottomSheetDialog<DialogCallOptionsBinding>(),
    View.OnClickListener {

    private lateinit var viewModel: CallOptionsViewModel
    private lateinit var reviewChangeViewModel: ReviewChangeViewModel
    /**
     * Optional hook that runs just before either call request is sent.
     */
    private var action: (() -> Unit)? = null
    private var substitutionPending: Int = 0
    private var refundedPending: Int = 0

    private val contactLogsAdapter by lazy {
        GenericAdapter { parent, _ -> ContactLogItemView(parent.context) }
    }
    /**
     * Like the pending counts, this must be set through its with* method before onCreate, because
     * initViewModels reads it there; it is not written to the saved bundle.
     */
    private var orderId: String = ""

    override fun getLayoutResId(): Int = R.layout.dialog_call_options

    override fun bindContentView() {
        super.bindContentView()
        isCancelable = true
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.button_auto_call -> onAutoCallClicked()
            R.id.button_call -> onCallClicked()
            R.id.imageView_close -> dismiss()
        }
    }

    /**
     * Order matters: the binding must exist before the adapter is attached, and both lateinit view
     * models must be set before observers subscribe or any click can arrive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView()
        setupRecyclerView()
        initViewModels()
        initObservers()
        setClickListeners()
    }

    /**
     * Merges the view model's state map into the bundle so onViewStateRestored can hand it back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putAll(viewModel.saveInstanceState().toBundle())
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        savedInstanceState?.let { bundle ->
            viewModel.restoreInstanceState(bundle.toMap())
        }
        super.onViewStateRestored(savedInstanceState)
    }

    /**
     * Returns this so the setters can be chained while building the dialog.
     */
    fun withOrderId(orderId: String): CallOptionsDialog {
        this.orderId = orderId
        return this
    }

    fun withAction(action: () -> Unit): CallOptionsDialog {
        this.action = action
        return this
    }

    fun withSubstitutionPending(substitutionPending: Int): CallOptionsDialog {
        this.substitutionPending = substitutionPending
        return this
    }

    fun withRefundedPending(refundedPending: Int): CallOptionsDialog {
        this.refundedPending = refundedPending
        return this
    }

    private fun onAutoCallClicked() {
        action?.invoke()
        viewModel.callRobot()
    }

    private fun onCallClicked() {
        action?.invoke()
        viewModel.callUser()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = contactLogsAdapter
    }

    private fun setupContactLogs(logs: List<ContactLogItemModel>) {
        contactLogsAdapter.setItems(logs.map { GenericItemAbstract(it) })
    }

    /**
     * Both view models are scoped to the activity, so other screens in the same activity get the
     * same instances.
     */
    private fun initViewModels() {
        viewModel = ViewModelProvider(
            requireActivity(),
            ValvavanApplication.instance.viewModelFactory
        ).get(CallOptionsViewModel::class.java)

        reviewChangeViewModel = ViewModelProvider(
            requireActivity(),
            ValvavanApplication.instance.viewModelFactory
        ).get(ReviewChangeViewModel::class.java)

        // Lets data-binding expressions in the layout follow this dialog's lifecycle.
        binding.lifecycleOwner = this

        viewModel.loadOrder(orderId, substitutionPending, refundedPending)
    }

    private fun setClickListeners() {
        binding.buttonAutoCall.setOnClickListener(this)
        binding.buttonCall.setOnClickListener(this)
        binding.imageViewClose.setOnClickListener(this)
    }

    private fun initObservers() {
        viewModel.contactLogs.observe(this, Observer {
            setupContactLogs(it)
        })

        viewModel.orderInfo.observe(this, Observer {
            binding.titleText.text =
                getString(R.string.order_phone_call_option_title, it.customerName)
        })

        viewModel.hasContactLogsState.observe(this, Observer {
            binding.linearLayoutLog.visibility = if (it) View.VISIBLE else View.GONE
        })

        viewModel.callErrorEvent.observe(this, Observer {
            showNotification(it)
        })

        viewModel.callRequestedEvent.observe(this, Observer {
            getInformationStatusOrder(it)
        })

        viewModel.reviewChangesPendingState.observe(this, Observer {
            // Only an explicit true shows the direct call button; false or null hide it.
            binding.buttonCall.visibility = if (it == true) View.VISIBLE else View.GONE
        })
    }

    /**
     * A true error event schedules a local notification and closes the sheet; false is ignored.
     */
    private fun showNotification(isError: Boolean) {
        if (isError) {
            reviewChangeViewModel.scheduleLocalNotification()
            dismiss()
        }
    }

    /**
     * After a call request is confirmed, the order status is fetched again; false does nothing.
     */
    private fun getInformationStatusOrder(isCall: Boolean) {
        if (isCall) {
            reviewChangeViewModel.fetchOrderStatus()
        }
    }
}
