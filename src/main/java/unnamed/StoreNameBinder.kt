/*
 * Data-binding adapter for a store-name TextView: blank or whitespace-only names show a
 * choose-store prompt in the medium color, and others show the name in a fixed color.
 */
package unnamed

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.valvavan.shopper.R

object StoreNameBinder {
    @BindingAdapter
    @JvmStatic
    fun setStoreName(textView: TextView, storeName: String) {
        if (storeName.isBlank()) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.medium));
            textView.setText(R.string.stores_please_choose_store);
        } else {
            textView.setTextColor(-16777216);
            textView.setText(storeName);
        }
    }
}
