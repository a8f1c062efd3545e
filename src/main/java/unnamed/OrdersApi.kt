package unnamed

interface OrdersApi {
    /**
     * page defaults to 0 when omitted.
     */
    fun getOrders(page: Int = 0): ApiResult<SupportOrders>
    fun getChatSession(orderId: String, chatType: String): ApiCompletion
    fun isChatEnabled(orderId: String, chatType: String): ApiResult<Boolean>
    fun getOrderList(): ApiResult<List<Order2>>
}
