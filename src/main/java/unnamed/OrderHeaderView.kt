/*
 * Shows one order header in a list: two lines of styled text with the order's identifier and id,
 * plus an icon over a circle tinted from the order's colour. bind stores the item and then redraws
 * the text and the icon. The click handlers read that stored item, so a tap reports its order id
 * and a long press copies the id to the clipboard and shows a toast. Selection state lives on the
 * root view.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.shopper.R

class OrderHeaderView(private val context: Context,
                      private val onClickListener: (orderId: String) -> Unit) :
        GenericItemView<OrderHeaderInformation> {

    /**
     * Inflated without a parent, so the init block sets the layout params by hand.
     */
    private val binding: OrderHeaderBinding = OrderHeaderBinding.inflate(LayoutInflater.from(context))
    /**
     * bind must run before any click, long click or getData, because reading this earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var orderHeader: OrderHeaderInformation

    init {
        with(binding.root) {
            layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Horizontal margins use spacing_xxsmall and vertical margins use spacing_small.
                setMargins(
                        context.resources.getDimensionPixelSize(R.dimen.spacing_xxsmall),
                        context.resources.getDimensionPixelSize(R.dimen.spacing_small),
                        context.resources.getDimensionPixelSize(R.dimen.spacing_xxsmall),
                        context.resources.getDimensionPixelSize(R.dimen.spacing_small)
                )
            }
            setOnClickListener {
                onClickListener.invoke(orderHeader.orderId)
            }
            setOnLongClickListener {
                // Returning true marks the long press as consumed, so Android does not also
                // deliver a click for it.
                return@setOnLongClickListener copyOrderId()
            }
        }
    }

    private fun renderText() {
        val order = with(binding) {
            SpannableStringBuilder().apply {
                val mainColor = ForegroundColorSpan(ContextCompat.getColor(context, R.color.content_B))
                // The builder is still empty here, so all three start offsets are 0.
                var mainStart = this.length
                val mediumText =
                        AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_body))
                var mediumTextStart = this.length
                val boldText = StyleSpan(Typeface.BOLD)
                var boldTextStart = this.length
                append(orderHeader.textIdentifier).append('\n')
                // Bold and the font_body size cover the identifier plus its newline; for the
                // identifier "A12" that is range 0..4.
                setSpan(boldText, boldTextStart, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(
                        mediumText,
                        mediumTextStart,
                        this.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                val regularText = AbsoluteSizeSpan(
                        context.resources.getDimensionPixelSize(R.dimen.font_caption2)
                )
                // Reused as the start of the second line; only the caption2 size is applied from
                // here, not bold.
                boldTextStart = this.length
                append(context.getString(R.string.format_id, orderHeader.orderId))
                // The special-client label goes two spaces after the id and falls inside the same
                // caption2 span.
                if (orderHeader.isHighValueUser) {
                    append("  ").append(context.getString(R.string.special_client))
                }
                setSpan(regularText, boldTextStart, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                // The colour spans the whole text from 0; INCLUSIVE_EXCLUSIVE means text later
                // inserted at a span's start takes its style and text at its end does not.
                setSpan(mainColor, mainStart, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        binding.orderText.text = order
        // The item's selection flag overrides whatever setSelected last put on the view.
        binding.root.isSelected = orderHeader.isSelected
    }

    private fun copyOrderId(): Boolean {
        copyTextToClipboard(context, "order_id", orderHeader.orderId)
        Toast.makeText(context, R.string.order_copied_id, Toast.LENGTH_LONG)
                .show()
        return true
    }

    /**
     * Picks the heart icon for high-value users and the cart icon otherwise, tinted white when a
     * colour is given and black when it is null.
     */
    private fun updateIcon(color: String?) {
        val icon = ContextDrawables.getDrawable(
                context,
                if (orderHeader.isHighValueUser) R.drawable.ic_hearth_fill
                else R.drawable.ic_market_cart
        )
                ?.let {
                    it.resizeDrawable(
                            context,
                            R.dimen.spacing_xxlarge
                    )
                }
                ?.let {
                    it.tintDrawableWithResColor(
                            context,
                            if (color != null) R.color.white else R.color.black
                    )
                }

        binding.iconNotification.setIcon(icon)

        // The tint helpers change the drawable itself, so the background is always the loaded drawable.
        ContextDrawables.getDrawable(context, R.drawable.circle_white)?.let {
            if (color != null) {
                // If tintDrawableHex yields null, the circle falls back to the white tint, as it
                // does when no colour is given.
                it.tintDrawableHex(color) ?: it.tintDrawableWithResColor(
                        context,
                        R.color.white
                )
            } else it.tintDrawableWithResColor(context, R.color.white)
            binding.iconNotification.setBackgroundIcon(it)
        }
    }

    /**
     * The item is stored first because renderText and updateIcon both read orderHeader.
     */
    override fun bind(item: OrderHeaderInformation) {
        orderHeader = item
        renderText()
        updateIcon(item.orderColor)
    }

    override fun getView() = binding.root

    override fun getData(): OrderHeaderInformation = orderHeader

    /**
     * Only the view changes; orderHeader.isSelected is left as is, so the next bind restores the
     * item's value.
     */
    override fun setSelected(isSelected: Boolean) {
        getView().isSelected = isSelected
    }
}
