package com.valvavan.components.list.factories

import android.view.ViewGroup
import com.valvavan.components.list.items.GenericItemView

/**
 * Builds the row view for a view type of a GenericAdapter.
 */
fun interface GenericAdapterFactory {
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericItemView<*>
}
