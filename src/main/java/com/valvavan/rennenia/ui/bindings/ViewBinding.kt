package com.valvavan.rennenia.ui.bindings

import android.view.View
import androidx.databinding.BindingAdapter
import unnamed.DebouncedClickListener

object ViewBinding {

    /**
     * Shows the view when [visible] is true, otherwise sets it to GONE.
     */
    @JvmStatic
    @BindingAdapter("visible")
    fun View.setVisible(visible: Boolean) {
        // GONE also frees the view's layout space.
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("singleClick")
    fun View.setSingleClickListener(clickListener: View.OnClickListener) {
        // Each bind replaces any earlier click listener on this view.
        setOnClickListener(DebouncedClickListener { view -> clickListener.onClick(view) })
    }
}
