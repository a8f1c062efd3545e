package unnamed

import androidx.compose.foundation.MutatePriority

/**
 * Callers choose the MutatePriority. The block runs with a ProgressListener as its receiver.
 */
interface PriorityMutator {
    /**
     * Runs [block] with the given [dragPriority].
     */
    suspend fun mutate(dragPriority: MutatePriority, block: suspend ProgressListener.() -> Unit)
}
