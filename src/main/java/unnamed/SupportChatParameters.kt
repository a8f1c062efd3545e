package unnamed

import com.valvavan.rennenia.models.AnalyticsDataModel

/**
 * What opening a support chat needs: the chat type ("support_storekeeper", "client_storekeeper",
 * ...), the order, and how the chat is shown.
 */
data class SupportChatParameters(
    val chatType: String,
    val orderId: String,
    val isAssigned: Boolean = false,
    val standAlone: Boolean = false,
    val isInformative: Boolean = false,
    val defaultMessage: String = "",
    val analyticsDataModel: AnalyticsDataModel? = null
) {
    /**
     * Nothing to resolve before the fields are read: every value is given at construction.
     */
    fun prepare() {}
}
