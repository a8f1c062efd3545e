package unnamed

/**
 * What RateAppUtil keeps (as JSON) to decide when to ask for an app rating: the app version it
 * was counted under, the orders counted, and whether the rating prompt was already answered.
 */
data class RateState(
    val version: String,
    val timeStamps: List<TimeStamp>,
    val rated: Boolean = false
)
