package com.valvavan.components.list.items

/**
 * An item listed under the header of its category; type is its view type, and the weight of its category's header.
 */
open class GenericCategoryItemAbstract(
    data: Any?,
    val category: CharSequence,
    type: Int = 0
) : GenericItemAbstract<Any?>(data, type)
