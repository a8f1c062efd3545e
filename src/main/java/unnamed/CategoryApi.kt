/*
 * Retrofit service for one shopper's product categories: it reads them one page at a time as an
 * RxJava Observable and writes new indexes back to the same path as a Completable.
 */
package unnamed

import com.valvavan.rennenia.network.models.ProductCategory
import com.valvavan.rennenia.network.models.UpdateIndexCategory
import io.reactivex.Completable
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CategoryApi {

    /**
     * Paging uses the start_index and limit query parameters, and shopperId fills the path
     * segment.
     */
    @GET("shoppers/api/shoppers/{shopperId}/categories")
    fun getCategories(
        @Path("shopperId") shopperId: Int,
        @Query("start_index") startIndex: Int,
        @Query("limit") limit: Int
    ): Observable<List<ProductCategory>>

    /**
     * Sends the whole list as the body, and the Completable reports only success or error.
     */
    @PUT("shoppers/api/shoppers/{shopperId}/categories")
    fun updateCategoryIndexes(
        @Path("shopperId") shopperId: Int,
        @Body updateIndexCategories: List<UpdateIndexCategory>
    ): Completable
}
