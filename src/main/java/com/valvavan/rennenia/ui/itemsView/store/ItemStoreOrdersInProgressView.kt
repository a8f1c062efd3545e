/*
 * A list row for a store order in progress, filled through data binding. Callers attach handlers
 * for the pass-to-courier, request and see-detail buttons through the setter methods. As a
 * MotionLayout transition listener it calls removeItemListener when a transition completes. bind
 * must run before any button click, because every handler reads the lateinit storeItem when
 * clicked. Handlers therefore use whatever order was bound most recently.
 */
package com.valvavan.rennenia.ui.itemsView.store

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.shopper.R
import unnamed.OrdersInProgressBinding
import unnamed.StoreOrdersModelView

class ItemStoreOrdersInProgressView(
    context: Context,
    private val requestRtBetaOn: Boolean,
    private val shopperId: Int,
    private val removeItemListener: () -> Unit,
) : FrameLayout(context), GenericItemView<StoreOrdersModelView>, MotionLayout.TransitionListener {
    private lateinit var storeItem: StoreOrdersModelView
    /**
     * Inflated with no parent, so layout params and margins are set here rather than taken from
     * the layout.
     */
    private val binding = OrdersInProgressBinding.inflate(LayoutInflater.from(context), null, false).apply {
        root.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMargins(
                context.resources.getDimensionPixelSize(R.dimen.spacing_xlarge), // Left margin
                context.resources.getDimensionPixelSize(R.dimen.spacing_medium), // Top margin
                context.resources.getDimensionPixelSize(R.dimen.spacing_xlarge), // Right margin
                context.resources.getDimensionPixelSize(R.dimen.spacing_standard) // Bottom margin
            )
        }
    }

    override fun getData(): StoreOrdersModelView {
        return storeItem
    }

    override fun getView(): View {
        return binding.root
    }

    override fun bind(item: StoreOrdersModelView) {
        storeItem = item
        binding.storeOrder = storeItem
        binding.shopperIdText = shopperId.toString()
        binding.requestRtBetaOn = requestRtBetaOn
        // Shopper ids are compared as strings. With shopperId 42 and item.shopperId "42" the
        // button shows. With "7" it shows only if enableViewDetails is true.
        binding.buttonSeeDetail.visibility = if(shopperId.toString() == item.shopperId || item.enableViewDetails){
            View.VISIBLE
        } else View.GONE
    }

    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        // Runs for every completed transition, whatever currentId is.
        removeItemListener.invoke()
    }

    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}
    override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}
    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}

    fun setOnPassOrderToCourierListener(onPassOrderClicked: (String) -> Unit){
        // storeItem.id is read when the click happens, not when the listener is set.
        binding.buttonPassOrder.setSingleClickListener { onPassOrderClicked(storeItem.id) }
    }

    fun setOnRequestOrderListener(onRequestOrderClicked: (String) -> Unit){
        binding.buttonRequest.setSingleClickListener { onRequestOrderClicked(storeItem.id) }
    }

    fun setSeeDetailListener(onSeeDetailClicked: (String, Boolean) -> Unit){
        // The flag is true when the order's shopperId differs from this shopper's or
        // enableViewDetails is set. With 42 and "42" and details disabled, it is false.
        binding.buttonSeeDetail.setSingleClickListener { onSeeDetailClicked(storeItem.id, (shopperId.toString() != storeItem.shopperId) || storeItem.enableViewDetails) }
    }

    override fun setSelected(selected: Boolean) {
        // Passes selection to the bound root, so the row's appearance can follow the selected
        // state.
        binding.root.isSelected = selected
    }
}
