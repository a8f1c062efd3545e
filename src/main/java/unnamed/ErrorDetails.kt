package unnamed

/**
 * An error as analytics report it: its code, its message and, when known, the URL of the service
 * that answered with it.
 */
data class ErrorDetails(
    val code: String,
    val message: String,
    val serviceUrl: String? = null
) {
    /**
     * The event params: ERROR_CODE and ERROR_MESSAGE, and SERVICE_URL when there is one.
     */
    fun toParams(): Map<String, String> =
        mapOf("ERROR_CODE" to code, "ERROR_MESSAGE" to message) + (serviceUrl?.let { mapOf("SERVICE_URL" to it) } ?: emptyMap())
}
