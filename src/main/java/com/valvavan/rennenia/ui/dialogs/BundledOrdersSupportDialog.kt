/*
 * A full-screen dialog that lists the orders passed in its arguments so the user can pick one, and
 * then reports the pick to an accept listener. newInstance stores the orders in a bundle.
 * configureDialog loads them into the adapter and passes the dialog to its binding, and
 * onContentReady sets the title, the button text and the adapter. Each row calls
 * onSupportSelected, which records the chosen id and marks only that order as checked.
 */
package com.valvavan.rennenia.ui.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.ui.genericModel.OrderSupportModel
import com.valvavan.rennenia.ui.itemsView.ItemOrderSupportView
import com.valvavan.shopper.R
import unnamed.DialogBundledOrdersSupportBinding

class BundledOrdersSupportDialog : BaseBindingDialogFragment<DialogBundledOrdersSupportBinding>(),
    ItemOrderSupportView.SupportSelectionListener {

    private var orders: ArrayList<OrderSupportModel>? = null
    private var acceptListener: View.OnClickListener? = null
    private var titleText: CharSequence = ""
    private var acceptText: CharSequence = context.getString(R.string.copy_accept)
    /**
     * "0" means no order is selected, and it is also the id sent on accept if the user never picks
     * one.
     */
    private var selectedOrderId: String = "0"

    /**
     * Starts false and becomes true only when onSupportSelected receives an id other than "0".
     */
    val enableOrderAction: ObservableBoolean by lazy { ObservableBoolean(false) }

    /**
     * Each row view reports its selection back to this dialog.
     */
    private val ordersAdapter by lazy {
        GenericAdapter { parent, _ ->
            ItemOrderSupportView(parent.context).apply {
                itemOrderSupportViewListener = this@BundledOrdersSupportDialog
            }
        }
    }

    override fun getLayoutId() = R.layout.dialog_bundled_orders_support
    override fun configureDialog(dialog: Dialog) {
        super.configureDialog(dialog)
        loadOrders()
        binding.setDialog(this)
    }

    override fun configureWindow(dialog: Dialog) {
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val windowLayoutParams = attributes
            windowLayoutParams.gravity = Gravity.CENTER_HORIZONTAL
            windowLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            windowLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            attributes = windowLayoutParams
        }
    }

    /**
     * Example: selecting "42" sets enableOrderAction to true, checks the order with id "42" and
     * unchecks all others. Selecting "0" sets it to false and unchecks every order whose id is not
     * "0". The refresh is posted to the list rather than run at once.
     */
    override fun onSupportSelected(orderIdSelected: String) {
        selectedOrderId = orderIdSelected
        enableOrderAction.set(orderIdSelected != "0")
        val ordersSupport = ordersAdapter.items.size
        for (i in 0 until ordersSupport) {
            val genericItemAbstract = ordersAdapter.getItemAtPosition(i)
            val order = genericItemAbstract?.data as OrderSupportModel
            order.isChecked = orderIdSelected == order.orderId
        }
        binding.recyclerViewOrders.post { ordersAdapter.notifyDataSetChanged() }
    }

    /**
     * Reads the list that newInstance stored under KEY_ORDERS. With no arguments or no list, the
     * adapter stays empty.
     */
    private fun loadOrders() {
        arguments?.let {
            orders = it.getParcelableArrayList("KEY_ORDERS")
            orders?.let { orders -> ordersAdapter.addItems(orders.map { order -> GenericItemAbstract(order) }) }
        }
    }

    override fun onContentReady() {
        super.onContentReady()
        binding.textViewTitle.text = titleText
        binding.buttonAccept.text = acceptText
        binding.recyclerViewOrders.adapter = ordersAdapter
        bindActions()
    }

    private fun bindActions() {
        binding.buttonAccept.setOnClickListener {
            // The selected id reaches the listener as the clicked button's tag.
            it.tag = selectedOrderId
            acceptListener?.onClick(it)
            dismiss()
        }

        binding.buttonClose.setOnClickListener {
            dismiss()
        }
    }

    fun setAcceptListener(listener: View.OnClickListener): BundledOrdersSupportDialog {
        acceptListener = listener
        return this
    }

    /**
     * Stores resolved text, which onContentReady then applies.
     */
    fun setAcceptTextRes(@StringRes textButton: Int): BundledOrdersSupportDialog {
        acceptText = context.getString(textButton)
        return this
    }

    fun setTitleRes(@StringRes title: Int): BundledOrdersSupportDialog {
        titleText = context.getString(title)
        return this
    }

    /**
     * Any pause of the host closes the dialog.
     */
    override fun onPause() {
        super.onPause()
        dismiss()
    }

    companion object Factory {
        /**
         * Orders travel as a parcelable list in the arguments, which is where loadOrders reads
         * them.
         */
        fun newInstance(orders: ArrayList<OrderSupportModel>) = BundledOrdersSupportDialog().apply {
            val bundle = Bundle()
            bundle.putParcelableArrayList("KEY_ORDERS", orders)
            arguments = bundle
        }
    }
}
