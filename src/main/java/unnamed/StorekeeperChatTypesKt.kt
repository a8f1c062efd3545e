/*
 * Classifies chat types by exact string match; storekeeper chats are client_storekeeper plus both
 * support types.
 */
package unnamed

fun isStorekeeperChat(chatType: String): Boolean {
    return isClientStorekeeper(chatType) || isSupportStorekeeper(chatType);
}

fun isClientStorekeeper(chatType: String): Boolean {
    return chatType == "client_storekeeper";
}

fun isSupportStorekeeper(chatType: String): Boolean {
    return chatType == "support_storekeeper" || chatType == "support_personalshopper";
}
