package unnamed

/**
 * Whether the Cortex decoder may be used: true only once its licence has been activated.
 */
object CortexAvailability {
    @Volatile
    var isCortexAvailable: Boolean = false
}
