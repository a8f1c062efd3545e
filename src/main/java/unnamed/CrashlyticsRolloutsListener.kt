package unnamed

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber

class CrashlyticsRolloutsListener internal constructor(private val userMetadata: os7) :
    RolloutsStateSubscriber {
    /**
     * Maps every assignment and passes the whole list along. An empty state passes an empty list.
     */
    override fun onRolloutsStateChanged(rolloutsState: RolloutsState) {
        val assignmentList = rolloutsState.rolloutAssignments.map { assignment ->
            v66.create(
                assignment.rolloutId, assignment.parameterKey,
                assignment.parameterValue, assignment.variantId, assignment.templateVersion
            )
        }
        userMetadata.updateRolloutsState(assignmentList)

        y04.getLogger()
            .d("Updated Crashlytics Rollout State")
    }
}
