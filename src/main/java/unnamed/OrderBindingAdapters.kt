package unnamed

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.valvavan.shopper.R

/**
 * Binding adapters of the support screens' order header.
 */
object OrderBindingAdapters {

    /**
     * The order's place and id. Once the shopper is in the store or past it, the reference point
     * names the place when there is one; otherwise the store's name does.
     */
    @JvmStatic
    @BindingAdapter(value = ["storeName", "orderId", "referencePointName", "isInStoreOrAfterInStoreState"])
    fun setOrderInfo(
        textView: TextView,
        storeName: String?,
        orderId: String?,
        referencePointName: String?,
        isInStoreOrAfterInStoreState: Boolean
    ) {
        val place = referencePointName?.takeIf { isInStoreOrAfterInStoreState && it.isNotBlank() } ?: storeName.orEmpty()
        textView.text = textView.context.getString(R.string.support_order_info, place, orderId.orEmpty())
    }
}
