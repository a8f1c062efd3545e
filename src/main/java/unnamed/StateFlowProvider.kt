package unnamed

interface StateFlowProvider {
    /**
     * Callers collect MarkerInterface values from the returned Flow.
     */
    fun getStateFlow(): Flow<MarkerInterface>
}
