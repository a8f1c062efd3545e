/*
 * Gson model that holds a server date string. Its setter is private, so outside code cannot set
 * it. Equality and hashing use only date, and a null date hashes to 0.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class SupportChatCurrentServerTime {

    @SerializedName("date")
    var date: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SupportChatCurrentServerTime) return false

        if (date != other.date) return false

        return true
    }

    override fun hashCode(): Int {
        return date?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SupportChatCurrentServerTime(date=$date)"
    }
}
