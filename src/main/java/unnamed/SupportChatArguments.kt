/*
 * Reads the support chat launch arguments from a SupportChatActivity's bundleService, with one key
 * per getter.
 */
package unnamed

import com.rennenia.supportchat.ui.chat.SupportChatActivity

object SupportChatArguments {

    /**
     * An argument that is missing or not a String comes back as an empty string instead of null.
     */
    fun getChatType(supportChatActivity: SupportChatActivity): String =
        supportChatActivity.bundleService.getArgument("chat_type") as? String ?: ""
    fun getChatKey(supportChatActivity: SupportChatActivity): String =
        supportChatActivity.bundleService.getArgument("chat_key") as? String ?: ""
    fun getArticleId(supportChatActivity: SupportChatActivity): String =
        supportChatActivity.bundleService.getArgument("article_id") as? String ?: ""
    fun getOrderId(supportChatActivity: SupportChatActivity): String =
        supportChatActivity.bundleService.getArgument("orderId") as? String ?: ""
    fun getPath(supportChatActivity: SupportChatActivity): String =
        supportChatActivity.bundleService.getArgument("path") as? String ?: ""
}
