package com.valvavan.components.list.items

import com.valvavan.components.list.items.expandActions.ExpandListenerAction

/**
 * An item whose group of items is shown under it (or above it, with appearOnTop) when it is
 * expanded. A tap on the view tagged expandTriggerTag, or on the whole row, toggles it.
 */
interface GenericExpandableItem : GenericItem<Any?> {
    var expandInfo: ExpandInfo
    var controller: ExpansionController?
    val expandTriggerTag: Any?
    val onExpandAction: ExpandListenerAction?
    val groupItems: List<GenericItem<*>>
    val appearOnTop: Boolean
}
