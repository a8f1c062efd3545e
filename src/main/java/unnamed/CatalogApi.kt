/*
 * Retrofit builds each method from its annotations. @Path values are placed into the URL and
 * @Query values are added to its query string. Every call returns an RxJava Single that emits
 * either one parsed body or an error.
 */
package unnamed

import com.valvavan.rennenia.network.models.ReasonResponse
import com.valvavan.rennenia.network.models.RecentlyFoundProduct
import com.valvavan.rennenia.network.models.orders.ChangeProductReason
import com.valvavan.rennenia.network.models.orders.ProductReportReasonModel
import com.valvavan.rennenia.network.models.orders.ProductSubstitutionResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit endpoints that only read: substitutes suggested for a product, when a product was last
 * found in a store, and the reason lists of each flow.
 */
interface CatalogApi {

    @GET("shoppers/api/products/{productId}/suggestions")
    fun getSuggestedProducts(
        @Path("productId") productId: Long,
        @Query("store_id") storeId: Int,
        @Query("user_id") userId: Long,
        @Query("order_id") orderId: String
    ): Single<ProductSubstitutionResponse>

    /**
     * Here the product, order and store ids are strings, unlike the numeric ids in
     * getSuggestedProducts; they reach the URL as text in both cases.
     */
    @GET("shoppers/api/products/{productId}/recently_found")
    fun getRecentlyFoundProduct(
        @Path("productId") productId: String,
        @Query("order_id") orderId: String,
        @Query("store_id") storeId: String
    ): Single<RecentlyFoundProduct>

    @GET("shoppers/api/reasons")
    fun getReasons(@Query("flow") flow: String): Single<MutableList<ReasonResponse>>

    @GET("shoppers/api/reasons/change_product")
    fun getChangeProductReasons(
        @Query("sale_type") saleType: String,
        @Query("flow") flow: String
    ): Single<List<ChangeProductReason>>

    @GET("shoppers/api/products/report_reasons")
    fun getProductReportReasons(@Query("store_type") storeType: String): Single<List<ProductReportReasonModel>>
}
