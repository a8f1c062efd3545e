package com.valvavan.components.list.items

/**
 * A plain GenericItem; the view type defaults to 0 for lists with a single kind of row.
 */
open class GenericItemAbstract<T>(
    override val data: T,
    override val viewType: Int = 0
) : GenericItem<T>
