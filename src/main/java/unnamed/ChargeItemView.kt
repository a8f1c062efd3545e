/*
 * Shows one order charge as a list row. bind stores the charge, then sets the icon, title,
 * formatted total and comment from it in that order. The earningType string picks both the title
 * and the icon: the distance and waiting types each get their own, and any other value falls back
 * to a generic title and a plain bordered shape.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.shopper.R
import com.rennenia.baseorders.models.OrderCharge

class ChargeItemView @JvmOverloads constructor(
    context: Context
) : RelativeLayout(context),
        GenericItemView<OrderCharge> {

    private lateinit var data: OrderCharge
    /**
     * Inflating with attachToRoot set to true adds the layout as a child of this view, so the
     * row's content exists as soon as it is constructed.
     */
    private val binding: ViewChargeItemBinding = ViewChargeItemBinding.inflate(LayoutInflater.from(context), this, true)

    private fun showTitle(charge: OrderCharge) {
        binding.textViewTitle.text = context.getString(
            when (charge.earningType) {
                "OrderEarningStoreToClientDistance" -> R.string.charges_title_distance
                "OrderEarningWaitInPoint" -> R.string.charges_title_waiting
                else -> R.string.copy_other
            }
        )
    }

    private fun showTotal(charge: OrderCharge) {
        // A missing or unparsable total is shown as zero
        runCatching {
            charge.total!!.toDouble()
        }.getOrDefault(0.0).let { total ->
            ViewBindingAdapters.setFormattedPrice(binding.textViewCharge, total)
        }
    }

    private fun showComment(charge: OrderCharge) {
        binding.textViewComment.apply {
            // A null, empty or whitespace-only comment hides the text view. The text is still
            // assigned, so a reused row never keeps an earlier comment.
            visibility = if (charge.comment.isNullOrBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            text = charge.comment
        }
    }

    private fun updateIcon(charge: OrderCharge) {
        binding.imageViewCharge.setImageResource(
                when (charge.earningType) {
                    "OrderEarningStoreToClientDistance" -> R.drawable.ic_charge_route
                    "OrderEarningWaitInPoint" -> R.drawable.ic_charge_waiting
                    else -> R.drawable.box_round_borders_light_gray
                }
        )
    }

    override fun bind(item: OrderCharge) {
        data = item
        updateIcon(data)
        showTitle(data)
        showTotal(data)
        showComment(data)
    }

    /**
     * Throws if called before bind, because data is lateinit.
     */
    override fun getData(): OrderCharge {
        return data
    }

    override fun getView(): View = this
}
