/*
 * Bundles order and resource providers into one property-compared value.
 */
package unnamed

import com.valvavan.rennenia.providers.OrderProvider

data class LiveSupportProvidersModel(
   val orderProvider: OrderProvider,
   val resourceProvider: ResourceProvider
)
