/*
 * Builds the row views for a generic list adapter by picking a view class from the integer view
 * type, and uses a bold, start-aligned category text for any type it does not list. Every view it
 * creates gets a single-click listener that passes the item and its view type to the view model's
 * onItemClick. The listener goes on the item's own view property when one exists, and on the item
 * cast to View otherwise.
 */
package com.valvavan.rennenia.ui.adapters

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.factories.GenericAdapterFactory
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.list.items.helpers.DefaultCategory
import com.valvavan.components.list.items.helpers.ItemIconCategory
import com.valvavan.shopper.R
import unnamed.BlackBoldCategory
import unnamed.ItemSubstitutionView
import unnamed.ItemTitleView
import unnamed.ItemsViewModel
import unnamed.RequestSupportItemView

class NoLiveSupportFactory (
        private val viewModel: ItemsViewModel
) : GenericAdapterFactory {

    /**
     * This suppression covers the deprecated setTextAppearance(Context, Int) overload called
     * below.
     */
    @Suppress("DEPRECATION")
    private fun createCategory(context: Context) = DefaultCategory(context, null).apply {
        isAllCaps = false
        gravity = Gravity.START
        setTypeface(typeface, Typeface.BOLD)
        setTextAppearance(context, R.style.TextBig_Black_Bold)
        // Top padding uses spacing_xlarge and bottom uses spacing_medium, with no horizontal
        // padding, so the text lines up with the list edge.
        val paddingBottom = resources.getDimensionPixelSize(R.dimen.spacing_medium)
        val paddingTop = resources.getDimensionPixelSize(R.dimen.spacing_xlarge)
        setPadding(0, paddingTop, 0, paddingBottom)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericItemView<*> {
        return when (viewType) {
            // View types 1, 2 and 3 all use the same title view.
            1, 2, 3 ->
                ItemTitleView(parent.context)
            4 ->
                RequestSupportItemView(parent.context)
            5 ->
                ItemIconCategory(parent.context)
            6 ->
                ItemSubstitutionView(parent.context)
            1001 ->
                BlackBoldCategory(parent.context)
            else -> createCategory(parent.context)
        }.let { item ->
            // Items without a separate view are views themselves
            (item.view ?: item as View).setSingleClickListener {
                // The view type is captured when the view is created, so the handler gets the type
                // the view was built for.
                viewModel.onItemClick(item, viewType)
            }
            // The function returns the item itself, not the view that received the listener.
            item
        }
    }
}
