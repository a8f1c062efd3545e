package unnamed

import android.content.Context
import android.view.View
import com.valvavan.picking.ui.views.checkout.InProgressDispersionView
import com.valvavan.shopper.R

/**
 * Step shown while a dispersion payment is in progress: the card it is paid to.
 */
class InfoWidgetView(context: Context) : CheckoutWidgetItemView(context) {

    private val dispersionView = InProgressDispersionView(context)

    override fun bind(item: WidgetItem) {
        super.bind(item)
        dispersionView.bindCard(
            cardProvider = item.findInfo("card_provider")?.text,
            cardColor = item.findInfo("card_color")?.text
        )
    }

    override fun createContentView(): View = dispersionView

    override fun getIconRes(): Int = R.drawable.ic_info_filled
}
