package com.valvavan.components.list.items

/**
 * One item of a GenericAdapter: its data and the view type the adapter's factory builds a row for.
 */
interface GenericItem<T> {
    val data: T
    val viewType: Int

    /** The view type, as the adapters name it. */
    val type: Int get() = viewType
}
