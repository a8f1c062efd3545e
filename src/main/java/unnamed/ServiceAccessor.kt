/*
 * Looks up SupportChatService from the given ServiceManager by its class.
 */
package unnamed

class ServiceAccessor {
    fun getChatService(serviceManager: ServiceManager): SupportChatService =
        serviceManager.get(SupportChatService::class.java)
}
