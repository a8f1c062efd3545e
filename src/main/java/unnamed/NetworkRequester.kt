package unnamed

interface NetworkRequester {
    fun setEnabled(enabled: Boolean)

    /**
     * Sends one support option request and returns its dv0 result.
     */
    fun send(request: SupportOptionRequest): dv0
}
