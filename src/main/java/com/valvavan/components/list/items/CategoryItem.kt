package com.valvavan.components.list.items

/**
 * A category header: its data is the category's name, its view type 1004; lighter weights come first.
 */
open class CategoryItem(
    override val category: CharSequence,
    override val weight: Int
) : GenericCategoryItem<CharSequence> {
    override val data: CharSequence get() = category
    override val viewType: Int get() = 1004

    override fun compareTo(categoryItem: GenericCategoryItem<*>): Int = weight.compareTo(categoryItem.weight)
}
