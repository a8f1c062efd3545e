/*
 * Each of the three services calls inject with itself to have its injected members filled from
 * this component's bindings.
 */
package unnamed

import com.valvavan.rennenia.services.ApplicationProcessService
import com.valvavan.rennenia.services.ShopperFirebaseMessagingService
import com.valvavan.rennenia.services.ValvavanFirebaseMessagingService

/**
 * Injects the app's services from the application's graph.
 */
interface ServiceComponent {
    fun inject(service: ApplicationProcessService)
    fun inject(service: ValvavanFirebaseMessagingService)
    fun inject(service: ShopperFirebaseMessagingService)
}
