package unnamed

/**
 * The logged-in shopper as the chat and support screens see it: id, name, kind and feature flags.
 */
interface UserInfo {
    val id: Int
    val userName: String

    fun isPersonalShopper(): Boolean

    fun hasFlag(flag: String): Boolean
}
