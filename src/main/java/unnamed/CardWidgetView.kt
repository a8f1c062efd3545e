/*
 * Builds a checkout widget row whose content is a StyledMessageView, filled from the bound item's
 * card_provider, card_number and card_color info texts, with the billing icon.
 */
package unnamed

import android.content.Context
import android.view.View
import com.valvavan.shopper.R

class CardWidgetView(context: Context) : CheckoutWidgetItemView(context) {

    private val cardView = StyledMessageView(context)

    override fun bind(item: WidgetItem) {
        super.bind(item)

        // A missing info entry yields null, which is passed on to cardView as is.
        val providerName = item.findInfo("card_provider")?.text
        val number = item.findInfo("card_number")?.text
        val color = item.findInfo("card_color")?.text

        cardView.bind(providerName, number, color)
    }

    override fun createContentView(): View = cardView

    override fun getIconRes(): Int = R.drawable.ic_billing
}
