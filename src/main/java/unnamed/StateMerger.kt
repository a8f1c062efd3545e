package unnamed

import androidx.compose.runtime.snapshots.StateRecord

interface StateMerger {

    fun getInitialState(): StateRecord

    /**
     * May return null instead of a merged StateRecord.
     */
    fun mergeState(previous: StateRecord, current: StateRecord, applied: StateRecord) : StateRecord?

    fun applyState(state: StateRecord)
}
