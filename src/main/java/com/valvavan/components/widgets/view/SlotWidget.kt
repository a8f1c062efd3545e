/*
 * A ConstraintLayout list item that shows a SlotModelWidget in an inflated slot layout and passes
 * button clicks on to a listener set by the caller. bind stores the model, applies padding and
 * background, and fills the title and description. Date, zone and button are bound only when
 * present. The listener is read at click time, so setListener works before or after bind.
 */
package com.valvavan.components.widgets.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.widgets.model.SlotModelWidget
import unnamed.DefaultDimens
import unnamed.SlotWidgetBinding
import unnamed.bind

class SlotWidget(
    context: Context,
) : ConstraintLayout(context),
    GenericItemView<SlotModelWidget> {
    private lateinit var item: SlotModelWidget
    private val binding = SlotWidgetBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The no-op default means clicks that come before setListener do nothing.
     */
    private var listener: (Any) -> Unit = {}

    private fun setProperties(): Unit =
        with(item) {
            setPadding(
                resources.getDimensionPixelSize(DefaultDimens.paddingHorizontal),
                resources.getDimensionPixelSize(DefaultDimens.paddingVertical),
                resources.getDimensionPixelSize(DefaultDimens.paddingHorizontal),
                resources.getDimensionPixelSize(DefaultDimens.paddingVertical),
            )
            setBackgroundResource(backgroundRes)

            binding.apply {
                textViewTitle.bind(title)
                textViewDescription.bind(description)
                // A null date or zone leaves that text view as it was.
                date?.let { textViewDate.bind(it) }
                zoneName?.let { textViewZone.bind(it) }

                button?.let { op ->
                    textViewButton.bind(op)
                    // The click handler holds this model's button, so later binds replace it; a
                    // button with a null action sends nothing to the listener.
                    textViewButton.setOnClickListener {
                        op.action?.apply { listener(this) }
                    }
                }
            }
        }

    override fun getView(): View = this

    fun setListener(listener: (Any) -> Unit = {}) {
        this.listener = listener
    }

    /**
     * bind must run before getData, because the item is lateinit.
     */
    override fun bind(item: SlotModelWidget) {
        this.item = item
        setProperties()
    }

    override fun getData(): SlotModelWidget = item
}
