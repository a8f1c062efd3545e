package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One action the point of sale asks of the shopper at checkout, and whether it is done.
 */
data class PendingAction(
    @SerializedName("is_done")
    val isDone: Boolean = false
)
