package unnamed

/**
 * The Braze settings of an environment: API key, SDK endpoint and the Firebase sender id used for
 * Braze pushes.
 */
data class BrazeConfig(val apiKey: String, val endpoint: String, val senderId: String)
