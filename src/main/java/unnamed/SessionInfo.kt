/*
 * Immutable session record: session ids, index, event timestamp, collection status and
 * installation id.
 */
package unnamed

data class SessionInfo(
    val sessionId: String,
    val firstSessionId: String,
    val sessionIndex: Int,
    val eventTimestampUs: Long,
    val dataCollectionStatus: ka1,
    val firebaseInstallationId: String
)
