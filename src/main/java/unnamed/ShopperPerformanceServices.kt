package unnamed

import com.valvavan.rennenia.network.models.ShopperPerformanceBody
import com.valvavan.rennenia.network.models.ShopperPerformanceModel
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The shopper's performance metrics for a period starting on a date.
 */
interface ShopperPerformanceServices {

    @POST("shoppers/api/shoppers/{shopperId}/performance")
    fun getPerformance(
        @Path("shopperId") shopperId: String,
        @Body shopperPerformanceBody: ShopperPerformanceBody
    ): Single<ShopperPerformanceModel>
}
