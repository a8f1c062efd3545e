/*
 * Bundles the help-center and chat API instances into one value.
 */
package unnamed

import com.rennenia.chat.api.ChatApi

data class LiveSupportApisModel(
    val helpCenterApi: HelpCenterApi,
    val chatApi: ChatApi
)
