package unnamed

/**
 * A yes/no setting read from the country configuration (e.g. whether photos go to the support
 * attachments service).
 */
interface PerfRepository {
    val isEnabled: Boolean
}
