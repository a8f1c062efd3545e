/*
 * Builds a list row for a DeliveryBoyItem. It inflates the data-binding layout once, at
 * construction, and sets it to full width. Clicks on the container go to an optional callback.
 * bind must be called before getData, since the stored item is lateinit.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.shopper.R

class DeliveryBoyInfoView(context: Context) : GenericItemView<DeliveryBoyItem> {

    /**
     * Inflated with no parent, so init sets the layout params by hand. The cast fails if the
     * layout's binding is not a DeliveryBoyInfoBinding.
     */
    private val binding = DataBindingUtil.inflate<ViewDataBinding>(
        LayoutInflater.from(context),
        R.layout.view_delivery_boy_info,
        null,
        false
    ) as DeliveryBoyInfoBinding

    private var onClickAction: NullaryCallback<Unit>? = null
    private lateinit var deliveryBoyItem: DeliveryBoyItem

    init {
        binding.root.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        bindClickListener()
    }

    private fun bindClickListener() {
        // Registered once; the callback is read at click time, so setOnClickAction can replace it
        // later.
        binding.container.setOnClickListener(::onRootClick)
    }

    private fun onRootClick(view: View) {
        // Does nothing while no callback is set.
        this@DeliveryBoyInfoView.onClickAction?.invoke()
    }

    override fun bind(t: DeliveryBoyItem) {
        deliveryBoyItem = t
        binding.setItem(deliveryBoyItem)
    }

    fun setOnClickAction(onClickAction: NullaryCallback<Unit>?) {
        this@DeliveryBoyInfoView.onClickAction = onClickAction
    }

    override fun getView(): View = binding.root

    override fun getData(): DeliveryBoyItem = deliveryBoyItem

    /**
     * Selection is applied to the root view, so selector-based backgrounds in the layout can react
     * to it.
     */
    override fun setSelected(isSelected: Boolean) {
        binding.root.isSelected = isSelected
    }
}
