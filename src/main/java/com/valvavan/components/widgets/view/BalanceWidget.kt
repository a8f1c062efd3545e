/*
 * A list item view that shows a balance summary: a title, a subtitle, three icons, two rationale
 * texts, a footer link and two progress bars. bind stores the model, redraws every view from it,
 * then attaches the footer link's click handler. The handler forwards the link's action to the
 * public listener.
 */
package com.valvavan.components.widgets.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.widgets.model.BalanceModelWidget
import unnamed.BalanceWidgetBinding
import unnamed.DefaultDimens
import unnamed.applyModel
import unnamed.bindImage
import unnamed.bindText

class BalanceWidget(context: Context) : ConstraintLayout(context),
    GenericItemView<BalanceModelWidget> {

    private val binding = BalanceWidgetBinding.inflate(LayoutInflater.from(context), this)
    private lateinit var item: BalanceModelWidget
    var listener: ((Any) -> Unit) = {}

    /**
     * The handler reads item and listener at click time. After a rebind it therefore uses the
     * newest model, and listener may be assigned before or after bind.
     */
    private fun onListener() {
        binding.textViewFooterLink.setOnClickListener {
            // When the footer link has no action, a click does nothing.
            item.footerLinkText.action?.let {
                listener(it)
            }
        }
    }

    private fun setProperties() {
        setPadding(
            resources.getDimensionPixelSize(DefaultDimens.paddingHorizontal),
            resources.getDimensionPixelSize(DefaultDimens.paddingVertical),
            resources.getDimensionPixelSize(DefaultDimens.paddingHorizontal),
            resources.getDimensionPixelSize(DefaultDimens.paddingVertical)
        )
        setBackgroundResource(this.item.backgroundRes)

        binding.textViewTitle.bindText(this.item.title)
        binding.textViewSubtitle.bindText(this.item.subtitle)


        binding.imageViewNoDebtIcon.bindImage(this.item.noDebtIcon)
        binding.imageViewCashIcon.bindImage(this.item.cashIcon)
        binding.imageViewNoOrdersIcon.bindImage(this.item.noOrdersIcon)

        binding.textViewCashRationale.bindText(this.item.cashCopy)
        binding.textViewNoOrdersRationale.bindText(this.item.noOrdersCopy)
        binding.textViewFooterLink.bindText(this.item.footerLinkText)

        binding.progressBarCashLimit.applyModel(this.item.cashProgress)
        binding.progressBarNoOrdersLimit.applyModel(this.item.noOrdersProgress)

    }

    override fun getView(): View = this

    override fun getData(): BalanceModelWidget
        = item

    override fun bind(item: BalanceModelWidget) {
        this.item = item
        setProperties()
        // The handler is reattached on every bind, and each call replaces the previous one.
        onListener()
    }
}
