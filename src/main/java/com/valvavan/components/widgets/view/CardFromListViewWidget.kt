/*
 * A task card bound from a BasicTaskCard. bind stores the model, then initView sets the
 * background, icon, title, tag and click handler in that order. Null fields are handled
 * differently: a null icon or tag hides its view, a null background leaves the old one, and a null
 * deepLink makes clicks do nothing. A click with a deep link sends a WidgetActionDeeplink to the
 * listener that is set at click time.
 */
package com.valvavan.components.widgets.view

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.widgets.actions.WidgetActionDeeplink
import com.valvavan.components.widgets.model.newView.cards.BasicTaskCard
import com.valvavan.components.widgets.model.newView.cards.TagCard
import unnamed.CardFromListBinding
import unnamed.DefaultDimens
import unnamed.resizeTo

internal class CardFromListViewWidget(context: Context) : ConstraintLayout(context),
  GenericItemView<BasicTaskCard> {

    private val binding = CardFromListBinding.inflate(LayoutInflater.from(context), this, true)
    private var model: BasicTaskCard? = null
    private var listener: (Any) -> Unit = {}


    private fun initView(card: BasicTaskCard) {
        setCardBackground(card.backgroundRes)
        setCardIcon(card.iconRes)
        setCardTitle(card.title)
        setCardTag(card.tag)
        addListener(card.deepLink)
    }

    private fun addListener(deepLink: String?) {
        // The lambda captures this bind's deepLink; rebinding replaces the handler, so clicks
        // always use the latest card.
        binding.container.setOnClickListener {
            deepLink?.let {
                listener.invoke(
                  WidgetActionDeeplink(
                    deeplink = it
                  )
                )
            }
        }
    }

    fun setListener(listener: (Any) -> Unit = {}) {
        this.listener = listener
    }

    private fun setCardBackground(backgroundRes: Int?) {
        // When null, the container keeps its current background, which may come from a previous
        // bind.
        if (backgroundRes != null) binding.container.setBackgroundResource(backgroundRes)
    }

    private fun setCardIcon(iconRes: Int?) {
        binding.icon.apply {
            if (iconRes != null) {
                setImageDrawable(ContextCompat.getDrawable(context, iconRes))
                // Reset to VISIBLE because an earlier bind with no icon may have set it to GONE.
                visibility = VISIBLE
            } else visibility = GONE
        }
    }

    private fun setCardTitle(title: CharSequence?) {
        // A null title clears the text.
        binding.title.text = title
    }

    private fun setCardTag(tagCard: TagCard?) {
        if (tagCard != null)
            setupCardTag(tagCard)
        else binding.textViewTag.visibility = GONE
    }

    private fun setupCardTag(tagCard: TagCard) {
        binding.textViewTag.apply {
            text = tagCard.text
            // A null background or icon leaves the tag's earlier drawable in place.
            tagCard.background?.let { background = ContextCompat.getDrawable(context, it) }
            tagCard.icon?.let {
                ContextCompat.getDrawable(context, it)?.let {
                    // If the drawable lookup gives null, no start icon is set; the icon is drawn tagIconSize square.
                    val size = resources.getDimensionPixelSize(DefaultDimens.tagIconSize)
                    it.resizeTo(context, size, size).let { icon ->
                        setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                    }
                }
            }
            // Shows the tag again if an earlier bind without a tag hid it.
            visibility = VISIBLE
        }
    }

    override fun bind(item: BasicTaskCard) {
        model = item
        initView(item)
    }

    /**
     * Returns null until the first bind.
     */
    override fun getData(): BasicTaskCard? {
        return model
    }

}
