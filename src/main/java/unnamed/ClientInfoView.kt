package unnamed

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.valvavan.shopper.R

/**
 * The customer block of an order summary: name, address, incentive, the order's colour, and buttons to call and
 * message the customer.
 */
class ClientInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val nameView = TextView(context)
    private val addressView = TextView(context)
    private val incentiveView = TextView(context)
    private val callButton = Button(context).apply { setText(R.string.copy_resume_order_call_client) }
    private val messageButton = Button(context).apply { setText(R.string.copy_resume_order_message_client) }

    init {
        orientation = VERTICAL
        listOf(nameView, addressView, incentiveView).forEach { addView(it) }
        addView(LinearLayout(context).apply {
            addView(callButton)
            addView(messageButton)
        })
    }

    /**
     * The incentive line shows only when there is one; the name takes the order's colour.
     */
    fun bind(data: ClientInfoData) {
        nameView.text = data.name
        data.orderColor?.let { nameView.setTextColor(Color.parseColor(it)) }
        addressView.text = data.address
        incentiveView.text = data.incentiveLabel
        incentiveView.visibility = if (data.incentiveLabel.isNullOrEmpty()) View.GONE else View.VISIBLE
        callButton.setOnClickListener { data.callClientClickListener() }
        messageButton.setOnClickListener { data.messageClientClickListener() }
    }
}
