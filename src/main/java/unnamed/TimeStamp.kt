package unnamed

/**
 * One order counted towards the app-rating prompt; timestamp is System.currentTimeMillis as text.
 */
data class TimeStamp(
    val orderId: String,
    val timestamp: String
)
