/*
 * Wraps an inflated store-order card as a generic list item. bind writes the texts and puts the
 * motion in its start or end state. The click setters read storeItem only when tapped. The
 * transition listener, set once when the card is built, calls removeItemListener when the motion
 * reaches its end state. bind must run before getData or any tap, because storeItem is lateinit.
 */
package com.valvavan.rennenia.ui.itemsView.store

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.shopper.R
import unnamed.StoreOrderItemBinding
import unnamed.StoreOrdersModelView

/**
 * A store order still to do: tapping its button takes it, tapping the card opens its detail. Once the order is
 * taken (orderSuccess) the row plays its motion and then asks to be removed.
 */
class ItemStoreOrdersToDoView(
    context: Context,
    private val removeItemListener: () -> Unit,
) : GenericItemView<StoreOrdersModelView> {
    /**
     * Before the first bind, reading this throws UninitializedPropertyAccessException, and getData
     * or a tap reads it.
     */
    private lateinit var storeItem: StoreOrdersModelView
    /**
     * The card is inflated with no parent, so its layout params and margins are set here by hand:
     * xlarge on both sides, medium on top and standard at the bottom.
     */
    private val binding = StoreOrderItemBinding.inflate(LayoutInflater.from(context), null, false).apply {
        root.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMargins(
                context.resources.getDimensionPixelSize(R.dimen.spacing_xlarge),
                context.resources.getDimensionPixelSize(R.dimen.spacing_medium),
                context.resources.getDimensionPixelSize(R.dimen.spacing_xlarge),
                context.resources.getDimensionPixelSize(R.dimen.spacing_standard)
            )
        }
        motionLayout.setTransitionListener(object : TransitionAdapter() {
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                // Only a transition that completes at the end state asks for removal; any other
                // completed state does nothing.
                if (currentId == motionLayout?.endState) removeItemListener.invoke()
            }
        })
    }

    override fun getData(): StoreOrdersModelView {
        return storeItem
    }

    override fun getView(): View {
        return binding.root
    }

    override fun bind(item: StoreOrdersModelView) {
        storeItem = item
        binding.nameText.text = item.fullName
        // Null parts are dropped. If only placeAt is set, the text is just placeAt; if both are
        // set, they are joined as "placeAt - slotSize"; if both are null, the text is empty.
        binding.dateText.text = listOfNotNull(item.placeAt, item.slotSize).joinToString(" - ")
        binding.quantityText.text = item.productsQuantity.toString()
        // Formats with the default locale, so 12.5 shows as "12.50", or "12,50" where the comma is
        // the decimal separator.
        binding.priceText.text = String.format("%.2f", item.totalProductPrice)
        // A taken order animates to the end, which leads to removal through the listener.
        // Otherwise, progress 0 puts a recycled card back at its start state.
        if (item.orderSuccess) binding.motionLayout.transitionToEnd() else binding.motionLayout.progress = 0f
    }

    /**
     * storeItem is read at click time, so the callback gets the order of the latest bind.
     */
    override fun setOnClickListener(onTakeOrderClicked: (StoreOrdersModelView) -> Unit) {
        binding.actionButton.setOnClickListener { onTakeOrderClicked(storeItem) }
    }

    fun setOnDetailListener(onDetailClicked: (StoreOrdersModelView) -> Unit) {
        binding.cardLayout.setOnClickListener { onDetailClicked(storeItem) }
    }

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }
}
