package unnamed

import com.valvavan.components.list.items.GenericItemAbstract

/**
 * What a paged list loads: the items already held (shown first, without a request), each page of
 * perPage items from page 1 on, and the list item that shows one of them.
 */
abstract class PagedItemsProvider<T> {

    abstract fun loadInitial(): List<T>

    abstract fun loadRange(page: Int, perPage: Int): List<T>

    abstract fun toGenericItem(data: T): GenericItemAbstract<Any>
}
