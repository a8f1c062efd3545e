package com.valvavan.components.list.items.helpers

/**
 * A category row with an icon before its title, an arrow after it and a background colour; the
 * Int values are resource ids.
 */
data class IconCategoryModel(
    val title: String,
    val iconRes: Int,
    val arrowRes: Int,
    val backgroundColorRes: Int
)
