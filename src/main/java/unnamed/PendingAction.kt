package unnamed

/**
 * One action the point of sale asks of the shopper at checkout, and whether it is done.
 */
data class PendingAction(
    @ih6("is_done")
    val isDone: Boolean = false
)
