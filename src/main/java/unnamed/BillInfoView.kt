/*
 * Builds the bill info block in code: the init block stacks three TextViews vertically, and
 * setBillInfo formats each value through its own string resource before showing it.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.valvavan.shopper.R

/**
 * The bill's provider, NIT and reference, one per line. A missing NIT or reference hides its line.
 */
class BillInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val providerText = TextView(context)
    private val nitText = TextView(context)
    private val referenceText = TextView(context)

    /**
     * The order of the addView calls sets the on-screen order: provider first, then NIT, then
     * reference.
     */
    init {
        orientation = VERTICAL
        addView(providerText)
        addView(nitText)
        addView(referenceText)
    }

    fun setBillInfo(providerName: String, nit: String?, reference: String?) {
        providerText.text = context.getString(R.string.bill_info_provider, providerName)
        // Only null hides a line, so an empty NIT still shows its line with the label alone; a
        // null one also sets the text to null.
        nitText.isVisible = nit != null
        nitText.text = nit?.let { context.getString(R.string.bill_info_nit, it) }
        referenceText.isVisible = reference != null
        referenceText.text = reference?.let { context.getString(R.string.bill_info_reference, it) }
    }
}
