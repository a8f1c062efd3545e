package com.valvavan.components.list.items.expandActions

import android.view.View
import com.valvavan.components.list.items.ExpansionController

/**
 * What a row does when its item expands or collapses (e.g. turns an arrow): it gets the item's
 * controller, and the row's view while the row is on screen.
 */
interface ExpandListenerAction {
    fun bind(controller: ExpansionController)
    fun setListenerView(view: View, isExpanded: Boolean)
    fun setView(view: View?)
}
