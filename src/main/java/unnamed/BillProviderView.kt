/*
 * Inflates a bill-provider layout into this FrameLayout and fills it from bindProvider. The
 * provider name is uppercased, and null becomes an empty string. That one string goes to both the
 * bill info view and the HTML-formatted provider text.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valvavan.components.widgets.fromHtml

class BillProviderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The true argument attaches the inflated layout to this view right away.
     */
    private val binding = BillProviderBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindProvider(
        providerName: String?,
        nit: String?,
        reference: String?,
        onReportBillClick: NullaryCallback<Unit>
    ) {
        val billProviderName = providerName?.uppercase() ?: ""
        binding.billInfoView.setBillInfo(billProviderName, nit, reference)
        binding.billProviderText.text = fromHtml(context.getString(R.string.bill_provider, billProviderName))
        // Each click on the report button calls the callback passed to the most recent
        // bindProvider call.
        binding.reportBillButton.setOnClickListener {
            onReportBillClick()
        }
    }
}
