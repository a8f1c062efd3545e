/*
 * Shows a ProgressBarModelWidget as a horizontal-style ProgressBar. bind stores the model, then
 * applies layout weight, the drawable, max and progress, margins and padding.
 */
package com.valvavan.components.widgets.view

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.widgets.model.ProgressBarModelWidget
import unnamed.applyMargins
import unnamed.applyPadding
import unnamed.applyWeightLayout

class ProgressBarWidget(context: Context) : ProgressBar(
    context,
    null,
    android.R.attr.progressBarStyleHorizontal
),
    GenericItemView<ProgressBarModelWidget> {
    private lateinit var item: ProgressBarModelWidget

    private fun init() {
        applyWeightLayout(item)
        setProperties()
        applyMargins(item)
        applyPadding(item)
    }

    private fun setProperties() {
        progressDrawable = ContextCompat.getDrawable(
            context,
            item.progressDrawableRes ?: android.R.drawable.progress_horizontal
        )
        // max goes first because ProgressBar clamps progress to max: with an old max of 100, a new
        // max of 200 and a progress of 150, setting progress first would leave it at 100.
        max = item.max
        progress = item.progress
    }

    override fun getView(): View
        = this

    override fun bind(item: ProgressBarModelWidget) {
        this.item = item
        init()
    }

    override fun getData(): ProgressBarModelWidget = item
}
