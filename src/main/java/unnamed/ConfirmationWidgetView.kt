/*
 * Fills a checkout confirmation widget from a WidgetItem by looking up its components under fixed
 * keys, and routes the confirm button's action to the supplied listener. The confirm button is
 * enabled only while the confirmation checkbox is ticked.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater

import com.valvavan.rennenia.network.models.widget.WidgetAction
import com.valvavan.shopper.R

class ConfirmationWidgetView(
    private val context: Context,
    private val actionClickListener: (WidgetAction) -> Unit
) : CheckoutWidgetItemView(context) {

    private val binding = ViewConfirmationBinding.inflate(LayoutInflater.from(context))

    override fun getIconRes() = R.drawable.ic_scan_barcode

    override fun createContentView() = binding.root

    override fun bind(item: WidgetItem) {
        super.bind(item)
        binding.apply {
            with(WidgetViewBinder) {
                bindComponentText(textViewSubtitle, WidgetComponentFinder.find(item, "subtitle_plu"))
                // The barcode image uses the icon of the "barcode_plu" info entry, the same key
                // that fills the info text; a missing entry passes a null icon.
                ViewBindingAdapters.setImageUrlWithDrawable(imageViewBarcode, item.findInfo("barcode_plu")?.icon, null)
                bindComponentText(textViewInfo, WidgetComponentFinder.find(item, "barcode_plu"))
                bindComponentText(textViewDisclaimer, WidgetComponentFinder.find(item, "disclaimer_plu"))
                bindComponentText(checkboxConfirmation, WidgetComponentFinder.find(item, "check_plu_info"))
                bindButton(buttonConfirm, WidgetComponentFinder.find(item, "button_plu_info"), actionClickListener)
            }
            // Sets the starting state here because the listener below fires only on later changes,
            // not for an already checked box.
            buttonConfirm.isEnabled = checkboxConfirmation.isChecked
            checkboxConfirmation.setOnCheckedChangeListener { _, isChecked ->
                buttonConfirm.isEnabled = isChecked
            }
        }
    }
}
