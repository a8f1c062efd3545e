/*
 * Shows one customer as a list row, inflating its layout once at construction and filling it on
 * each bind from a CustomerModelView. All the text goes into the title view: the name in bold on
 * its own line, then the address in a small text appearance. The description, fee and price views
 * are hidden at creation. getData returns the last bound item, so it needs at least one bind
 * first, or the lateinit field throws. Selection state is passed straight to the root view.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.valvavan.components.list.items.GenericItemView
import com.valvavan.shopper.R

class CustomerInfoItemView(private val context: Context) : GenericItemView<CustomerModelView> {

    private lateinit var data: CustomerModelView
    private val binding: ItemInfoCustomerBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.item_info_customer,
        null,
        false
    )

    init {
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding.textViewDescription.visibility = View.GONE
        binding.textViewFee.visibility = View.GONE
        binding.textViewPrice.visibility = View.GONE
    }

    override fun getView(): View {
        return binding.root
    }

    override fun bind(item: CustomerModelView) {
        this.data = item
        binding.overlay.visibility = View.GONE

        val infoCustomer = SpannableStringBuilder()
        val boldSpan = StyleSpan(Typeface.BOLD)
        val start = infoCustomer.length
        infoCustomer.append(item.fullName).append('\n')
        // INCLUSIVE_EXCLUSIVE keeps the address, which is appended after the span's end, out of
        // the bold span.
        infoCustomer.setSpan(boldSpan, start, infoCustomer.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        infoCustomer.append(TextHelper.applyRegexSpans(item.address, ".*", TextAppearanceSpan(context, R.style.TextSmall_Medium)))

        binding.textViewTitle.text = SpannableString.valueOf(infoCustomer)
    }

    override fun getData(): CustomerModelView {
        return data
    }

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }
}
