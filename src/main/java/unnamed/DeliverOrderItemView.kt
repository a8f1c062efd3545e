/*
 * Renders a delivery-order checkout widget row. It inflates its own binding and gives the base
 * CheckoutWidgetItemView the content view and icon. On bind it fills a button and a title from the
 * widget components keyed "button_delivery_order" and "subtitle_delivery_order".
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.valvavan.rennenia.network.models.widget.WidgetAction
import com.valvavan.shopper.R

class DeliverOrderItemView(context: Context, private val actionClick: ((WidgetAction) -> Unit)) : CheckoutWidgetItemView(context) {

    private val binding = DeliverOrderItemBinding.inflate(LayoutInflater.from(context))

    override fun getIconRes(): Int = R.drawable.ic_moustache_outline

    override fun createContentView(): View = binding.root

    override fun bind(item: WidgetItem) {
        // The base bind runs before this view's own components are filled.
        super.bind(item)
        binding.buttonItemDeliverOrderContactUser.apply {
            // actionClick is passed to the binder, which decides when it is invoked.
            WidgetViewBinder.bindButton(this,
                    WidgetComponentFinder.find(item, "button_delivery_order"),
                    actionClick,
                    false)
        }
        binding.textViewItemDeliverOrderTitle.apply {
            WidgetViewBinder.bindComponentText(this,
                    WidgetComponentFinder.find(item, "subtitle_delivery_order"))
        }
    }

}
