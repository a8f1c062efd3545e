/*
 * Fills an order summary header from a ResumeOrderItem: a title, optional subtitle and fidelity
 * rows, and two action buttons that call back into the item. Each bind replaces the click
 * listeners, so only the latest item receives the actions.
 */
package com.valvavan.rennenia.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.valvavan.shopper.R
import unnamed.ResumeOrderItem
import unnamed.ViewResumeOrderHeaderBinding
import unnamed.setTextColor

class ResumeOrderHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr){

    private val binding = ViewResumeOrderHeaderBinding.inflate(LayoutInflater.from(context),this,true)

    init {
        // Full width and wrapped height by default. A parent that passes its own params when
        // adding the view replaces these.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun bind(item: ResumeOrderItem){
        binding.textViewTitle.apply {
            text = item.title
            setTextColor(item.textColor, R.color.content_B)
        }

        binding.textViewSubtitle.apply {
            // The subtitle shows firstActionText rather than a separate field, and it is hidden
            // when that text is null.
            visibility = if (item.firstActionText != null) View.VISIBLE else View.GONE
            text = item.firstActionText
        }

        binding.buttonFirstAction.setOnClickListener {
            item.onFirstAction()
        }

        binding.buttonSecondAction.setOnClickListener {
            item.onSecondAction()
        }

        with(binding.textViewClientFidelityLabel){
            // Label and value appear or disappear together, both keyed on fidelityText.
            visibility = if (item.fidelityText != null) View.VISIBLE else View.GONE
        }

        with(binding.textViewClientFidelity){
            visibility = if (item.fidelityText != null) View.VISIBLE else View.GONE
            text = item.fidelityText
        }
    }
}
