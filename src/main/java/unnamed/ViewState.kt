/*
 * Either idle, or a SnapshotState holding a private Compose snapshot.
 */
package unnamed

import androidx.compose.runtime.snapshots.Snapshot

sealed class ViewState {
    object IdleState: ViewState()
    class SnapshotState(private val snapshot: Snapshot): ViewState()
}
