package unnamed

/**
 * Holds the SDK based api keys.
 */
data class AnalyticsBrazeConfig(val apiKey: String, val endpoint: String, val firebaseSenderId: String)
