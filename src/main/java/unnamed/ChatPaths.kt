/*
 * Fixed lists of chat path strings grouped by support category; one path can sit in several lists,
 * and the last list holds all four distinct paths.
 */
package unnamed

object ChatPaths {

    @JvmStatic
    val storekeeperPaths = listOf(
        "support_non_live_chats/support_storekeeper",
        "support_non_live_chats",
        "support_storekeeper",
    )

    @JvmStatic
    val nonLiveChatPaths = listOf(
        "non_live_chat",
        "support_non_live_chats",
        "support_non_live_chats/support_storekeeper",
    )

    @JvmStatic
    val allSupportPaths = listOf(
        "non_live_chat",
        "support_non_live_chats",
        "support_storekeeper",
        "support_non_live_chats/support_storekeeper",
    )
}
