/*
 * Builds category items for an orders list so that the in-progress section sorts first.
 */
package unnamed

import android.content.Context
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.factories.GenericAdapterFactory
import com.valvavan.components.list.items.CategoryItem
import com.valvavan.components.list.items.GenericCategoryItem
import com.valvavan.shopper.R

class OrdersCategoryAdapter(val context: Context, private val factory: GenericAdapterFactory) : GenericAdapter(factory) {

    override fun createCategoryItem(category: CharSequence, weight: Int): GenericCategoryItem<*> {
        return object : CategoryItem(category, weight) {
            override fun compareTo(categoryItem: GenericCategoryItem<*>): Int {
                // The result depends only on this item's own category, matched against resource
                // strings through the captured context, and never on the other item. The
                // in-progress header answers -1 and every other category answers 1.
                return when (category) {
                    context.getString(R.string.store_orders_in_progress_header) -> -1
                    context.getString(R.string.store_orders_in_progress_store_header) -> 1
                    else -> 1
                }
            }
        }
    }
}
