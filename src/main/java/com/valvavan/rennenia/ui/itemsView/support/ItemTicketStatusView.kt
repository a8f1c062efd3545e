/*
 * Builds a vertical row in code with two text views, subject and status. bind stores the request
 * and fills both texts. The click listener, set once in init, reads action and request at tap
 * time, so setAction may come before or after bind. A tap with an action set but before any bind
 * throws, because request is lateinit.
 */
package com.valvavan.rennenia.ui.itemsView.support

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.RequestSupport
import com.valvavan.shopper.R

/**
 * A support request of the shopper: its subject over its status and date. A tap hands the request
 * to the action.
 */
class ItemTicketStatusView(context: Context) : LinearLayout(context), GenericItemView<RequestSupport> {

    private val subject = TextView(context)
    private val status = TextView(context)
    private lateinit var request: RequestSupport
    private var action: ((RequestSupport) -> Unit)? = null

    init {
        orientation = VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val spacing = resources.getDimensionPixelSize(R.dimen.spacing_medium)
        setPadding(spacing, spacing, spacing, spacing)
        addView(subject)
        addView(status)
        // Until setAction is called, action is null and a tap does nothing.
        setOnClickListener { action?.invoke(request) }
    }

    fun setAction(action: (RequestSupport) -> Unit) {
        this.action = action
    }

    override fun bind(item: RequestSupport) {
        request = item
        subject.text = item.subject
        // Status and creation date are filled into the format_phrase_two_lines string resource.
        status.text = context.getString(R.string.format_phrase_two_lines, item.status, item.createdAt)
    }

    override fun getData(): RequestSupport = request

    override fun getView(): View = this
}
