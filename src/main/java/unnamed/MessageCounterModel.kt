/*
 * Carries unread and total message counts for support and client conversations, with value
 * equality over all four counts. getTotalUnRead adds the two unread counts, so 2 unread support
 * and 3 unread client messages give 5.
 */
package unnamed

/**
 * Every count defaults to 0, so an instance built with no arguments stands for no messages and no
 * unread ones.
 */
class MessageCounterModel(val totalSupportMessagesUnRead: Int = 0,
                          val totalClientMessagesUnRead: Int = 0,
                          val totalSupportMessages: Int = 0,
                          val totalClientMessages: Int = 0) {

    fun getTotalUnRead() = totalSupportMessagesUnRead + totalClientMessagesUnRead

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageCounterModel) return false

        if (totalSupportMessagesUnRead != other.totalSupportMessagesUnRead) return false
        if (totalClientMessagesUnRead != other.totalClientMessagesUnRead) return false
        if (totalSupportMessages != other.totalSupportMessages) return false
        if (totalClientMessages != other.totalClientMessages) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the four counts with factor 31 over the same fields equals checks, so equal models
        // hash equally; Int overflow simply wraps.
        var result = totalSupportMessagesUnRead
        result = 31 * result + totalClientMessagesUnRead
        result = 31 * result + totalSupportMessages
        result = 31 * result + totalClientMessages
        return result
    }

    override fun toString(): String {
        return "AllMessagesCounterModel(" +
                "totalSupportMessagesUnRead=$totalSupportMessagesUnRead, " +
                "totalClientMessagesUnRead=$totalClientMessagesUnRead, " +
                "totalSupportMessages=$totalSupportMessages, " +
                "totalClientMessages=$totalClientMessages" +
                ")"
    }
}
