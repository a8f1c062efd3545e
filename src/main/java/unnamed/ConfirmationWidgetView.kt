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
            with(WidgetComponentBinder) {
                // Every part is looked up by its key in the item, and each bind resolves them
                // again.
                textViewSubtitle.bindComponentText(CheckoutWidgetComponentFinder.findComponent(item, "subtitle_plu"))
                // The icon comes from the component info, which can be null.
                imageViewBarcode.setImageUrlWithDrawable(CheckoutWidgetComponentFinder.findComponentInfo(item, "barcode_plu")?.icon, null)
                textViewInfo.bindComponentText(CheckoutWidgetComponentFinder.findComponent(item, "barcode_plu"))
                textViewDisclaimer.bindComponentText(CheckoutWidgetComponentFinder.findComponent(item, "disclaimer_plu"))
                checkboxConfirmation.bindComponentText(CheckoutWidgetComponentFinder.findComponent(item, "check_plu_info"))
                buttonConfirm.bindButton(CheckoutWidgetComponentFinder.findComponent(item, "button_plu_info"), actionClickListener)
            }
            // Matches the button to the checkbox state that is current at bind time. The listener
            // below then keeps them matched, and a later bind replaces it.
            buttonConfirm.isEnabled = checkboxConfirmation.isChecked
            checkboxConfirmation.setOnCheckedChangeListener { _, isChecked ->
                buttonConfirm.isEnabled = isChecked
            }
        }
    }
}
