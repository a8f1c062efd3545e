package unnamed

import com.valvavan.rennenia.network.models.ProductCategory
import com.valvavan.rennenia.network.models.UpdateIndexCategory

/**
 * The shopper's product categories, read a page at a time and reordered, through CategoryApi.
 */
class ProductCategoriesApi(private val categoryApi: CategoryApi) : SchedulingHelper() {

    fun getProductCategories(shopperId: Int, startIndex: Int, limit: Int): Observable<List<ProductCategory>> =
        categoryApi.getCategories(shopperId, startIndex, limit).subscribeOn(de6.io())

    fun updateIndexCategories(shopperId: Int, updateIndexCategories: List<UpdateIndexCategory>): dv0 =
        subscribeCompletable(categoryApi.updateCategoryIndexes(shopperId, updateIndexCategories))
}
