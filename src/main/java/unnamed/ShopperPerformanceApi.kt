/*
 * Turns the service's Single for one shopper and one request body into an Observable, after
 * passing it through subscribeSingle from SchedulingHelper. The result emits at most one item or
 * an error.
 */
package unnamed

import com.valvavan.rennenia.network.models.ShopperPerformanceBody
import com.valvavan.rennenia.network.models.ShopperPerformanceModel
import io.reactivex.Observable

/**
 * Reads the shopper's performance, subscribed off the main thread.
 */
class ShopperPerformanceApi(private val shopperPerformanceServices: ShopperPerformanceServices) : SchedulingHelper() {

    fun fetchPerformance(shopperId: String, shopperPerformanceBody: ShopperPerformanceBody): Observable<ShopperPerformanceModel> =
        subscribeSingle(shopperPerformanceServices.getPerformance(shopperId, shopperPerformanceBody)).toObservable()
}
