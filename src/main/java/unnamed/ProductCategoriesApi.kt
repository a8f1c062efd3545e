/*
 * Passes category reads and index updates through to CategoryApi, forwarding shopperId, startIndex
 * and limit unchanged.
 */
package unnamed

import com.valvavan.rennenia.network.models.ProductCategory
import com.valvavan.rennenia.network.models.UpdateIndexCategory
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * The shopper's product categories, read a page at a time and reordered, through CategoryApi.
 */
class ProductCategoriesApi(private val categoryApi: CategoryApi) : SchedulingHelper() {

    /**
     * Only subscribeOn(io) is set here, rather than the inherited helper that
     * updateIndexCategories uses, so the thread results are observed on is left to the caller.
     */
    fun getProductCategories(shopperId: Int, startIndex: Int, limit: Int): Observable<List<ProductCategory>> =
        categoryApi.getCategories(shopperId, startIndex, limit).subscribeOn(Schedulers.io())

    fun updateIndexCategories(shopperId: Int, updateIndexCategories: List<UpdateIndexCategory>): Completable =
        subscribeCompletable(categoryApi.updateCategoryIndexes(shopperId, updateIndexCategories))
}
