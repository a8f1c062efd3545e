package unnamed

interface StateMerger {

    fun getInitialState(): TransitionState

    /**
     * May return null instead of a merged TransitionState.
     */
    fun mergeState(previous: TransitionState, current: TransitionState, applied: TransitionState) : TransitionState?

    fun applyState(state: TransitionState)
}
