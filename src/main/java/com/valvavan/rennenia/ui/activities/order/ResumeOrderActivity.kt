/*
 * Shows a read-only summary of one order, loaded by the "order_id" extra, and lets the user
 * continue to the report step. onCreate gets a ReportOrderViewModel, asks it to load the order,
 * and subscribes to its order data. Each non-null emission rebuilds three sections: client card,
 * billing rows and order detail rows. The section builders share addInfoRow, which leaves out rows
 * whose value is empty. The continue button and the client card's message action both hand control
 * back to the view model.
 */
package com.valvavan.rennenia.ui.activities.order

import android.os.Bundle
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.databinding.ActivityResumeOrderBinding
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.shopper.R
import unnamed.dialPhoneNumber
import unnamed.ClientInfoData
import unnamed.InfoRowModel
import unnamed.InfoRowView
import unnamed.ReportOrderViewModel
import unnamed.ViewBindingDelegates
import unnamed.OrderStateUtils
import unnamed.DateUtils
import unnamed.setMargins

class ResumeOrderActivity : BaseActivity() {
    private val bindingDelegate = ViewBindingDelegates.viewBindingActivity<ActivityResumeOrderBinding>(R.layout.activity_resume_order)

    private val binding by bindingDelegate

    private lateinit var viewModel: ReportOrderViewModel

    /**
     * When showCheckoutBillingInformation is false, the title and container are hidden and no rows
     * are built. Otherwise the container is cleared first, so a repeated emission does not stack
     * duplicate rows.
     */
    private fun addBillingInfo(order: Order) {
        if (!order.showCheckoutBillingInformation) {
            binding.textViewOrderBillingTitle.isVisible = false
            binding.orderBillingContainer.isVisible = false
            return
        }

        val infoContainer = binding.orderBillingContainer
        infoContainer.removeAllViews()
        addInfoRow(infoContainer, R.string.copy_client_full_name, order.user.completeName)
        addInfoRow(infoContainer, R.string.register_email, order.user.email)
        addInfoRow(infoContainer, R.string.copy_client_identification, order.user.identification)
    }

    private fun addClientInfo(order: Order) {
        // Besides display data, the card gets two callbacks: calling dials the user's phone, and
        // messaging opens the storekeeper chat through the view model.
        binding.clientInfoContainer.bind(ClientInfoData(
                name = order.user.shortName,
                address = order.address.address,
                incentiveLabel = order.fidelityInfo.id,
                orderColor = order.orderColor,
                callClientClickListener = {
                    dialPhoneNumber(order.user.phone)
                },
                messageClientClickListener = {
                    viewModel.openStorekeeperChat()
                }
        ))
    }

    private fun addOrderDetailsInfo(order: Order) {
        val infoContainer = binding.orderDetailsContainer
        // Cleared on every emission for the same reason as the billing container, since rows are
        // only ever appended.
        infoContainer.removeAllViews()

        // Order id
        addInfoRow(infoContainer, R.string.copy_order_id, order.id)

        // Payment method
        val paymentMethod = OrderStateUtils.getPaymentMethodLabel(this, order.paymentMethod)
        addInfoRow(infoContainer, R.string.copy_payment_method, paymentMethod)

        // Number of products
        addInfoRow(infoContainer, R.string.copy_number_products, order.totalItemsCount.toString())

        // Delivery time, or the creation date when the order has none
        if (!order.placeAt.isNullOrEmpty()) {
            // placeAt and createdAt are parsed with the same input pattern but displayed
            // differently: the delivery time shows weekday, day and 12-hour time, while the
            // creation date also adds the month.
            val deliveryHour = DateUtils.formatDateTime(order.placeAt, "yyyy-MM-dd HH:mm:ss", "E d hh:mm a")
            addInfoRow(infoContainer, R.string.copy_delivery_time, deliveryHour)
        } else {
            val createdAt = DateUtils.formatDateTime(order.createdAt, "yyyy-MM-dd HH:mm:ss", "d E MMM hh:mm a")
            addInfoRow(infoContainer, R.string.copy_date_created, createdAt)
        }
    }

    private fun addInfoRow(infoContainer: LinearLayout, @StringRes title: Int, value: String) {
        // An empty value drops the whole row, title included, rather than showing a blank entry.
        if (value.isEmpty()) return

        val infoRow = InfoRowView(this)
        infoRow.setData(InfoRowModel(title, value))
        // Each row gets a bottom margin of spacing_medium, so stacked rows are spaced apart
        // without a divider.
        infoRow.setMargins(bottomMargin = infoRow.resources.getDimensionPixelSize(R.dimen.spacing_medium))
        infoContainer.addView(infoRow)
    }

    private fun setupListeners() {
        binding.buttonContinue.setOnClickListener {
            viewModel.showReportDialog()
        }
    }

    private fun subscribeViewModelEvents() {
        subscribeViewModel(viewModel, binding.root)

        // A null order is ignored, so the sections keep whatever they last showed.
        viewModel.getOrder().observe(this) { order ->
            if (order != null) {
                addClientInfo(order)
                addBillingInfo(order)
                addOrderDetailsInfo(order)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, ValvavanApplication.getInstance().viewModelFactory).get(ReportOrderViewModel::class.java)

        // A missing extra becomes an empty id; the load is still requested.
        viewModel.loadOrder(intent.getStringExtra("order_id") ?: "")

        setContentView(binding.root)

        // Subscribing comes after setContentView, because the observer writes into the binding's
        // views.
        subscribeViewModelEvents()

        initToolbar(binding.toolbar)

        setupListeners()
    }
}
