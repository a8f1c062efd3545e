/*
 * Fetches three API service types from a ServiceManager, each call delegating to
 * serviceManager.get with the class.
 */
package unnamed

class ServiceProvider {
    fun getPrimaryService(serviceManager: ServiceManager): SupportContentApi {
        return serviceManager.get(SupportContentApi::class.java);
    }

    fun getSecondaryService(serviceManager: ServiceManager): OrdersService {
        return serviceManager.get(OrdersService::class.java);
    }

    fun getTertiaryService(serviceManager: ServiceManager): SupportChatService {
        return serviceManager.get(SupportChatService::class.java);
    }
}
