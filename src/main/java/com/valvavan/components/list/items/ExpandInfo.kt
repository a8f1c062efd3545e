package com.valvavan.components.list.items

/**
 * Where an expandable item sits in its adapter's list, and whether its group is shown.
 */
class ExpandInfo(
    var index: Int,
    var isExpanded: Boolean = false
)
