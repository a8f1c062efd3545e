/*
 * A ConstraintLayout list item that inflates a streak status layout into itself and shows a
 * SlotStreakStatusModelWidget. bind stores the model and then applies padding, background, title,
 * description and optional progress in one pass, so getData only works after a first bind, since
 * reading the lateinit item earlier throws.
 */
package com.valvavan.components.widgets.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.widgets.model.SlotStreakStatusModelWidget
import unnamed.DefaultDimens
import unnamed.StreakStatusWidgetBinding
import unnamed.applyModel
import unnamed.bind

class SlotStreakStatusWidget(context: Context) :
    ConstraintLayout(context),
    GenericItemView<SlotStreakStatusModelWidget> {
    private lateinit var item: SlotStreakStatusModelWidget
    private val binding: StreakStatusWidgetBinding =
        StreakStatusWidgetBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Makes the inflated root fill the parent's width while its height follows its content.
        binding.root.layoutParams =
            MarginLayoutParams(
                MarginLayoutParams.MATCH_PARENT,
                MarginLayoutParams.WRAP_CONTENT,
            )
    }

    private fun setProperties(): Unit =
        with(item) {
            // Reads the padding dimensions on each bind, using the horizontal value for left and
            // right and the vertical value for top and bottom.
            setPadding(
                resources.getDimensionPixelSize(DefaultDimens.paddingHorizontal),
                resources.getDimensionPixelSize(DefaultDimens.paddingVertical),
                resources.getDimensionPixelSize(DefaultDimens.paddingHorizontal),
                resources.getDimensionPixelSize(DefaultDimens.paddingVertical),
            )
            setBackgroundResource(backgroundRes)
            binding.textViewTitle.bind(title)
            binding.textViewDescription.bind(description)
            // A null progress skips this call, so the bar keeps whatever state an earlier bind
            // gave it.
            progress?.apply { binding.progressBar.applyModel(this) }
        }

    override fun getView(): View = this

    override fun bind(item: SlotStreakStatusModelWidget) {
        this.item = item
        setProperties()
    }

    override fun getData(): SlotStreakStatusModelWidget = item
}
