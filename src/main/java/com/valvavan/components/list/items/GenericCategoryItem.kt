package com.valvavan.components.list.items

/**
 * The header row of a category in a GenericAdapter with categories on; headers are ordered by compareTo.
 */
interface GenericCategoryItem<T> : GenericItem<T>, Comparable<GenericCategoryItem<*>> {
    val category: CharSequence
    val weight: Int
}
