/*
 * Receives Remote Config rollout state changes and copies each assignment, field by field, into a
 * Crashlytics RolloutAssignment. It then hands the whole list to the user metadata and logs a
 * debug message.
 */
package unnamed

import com.google.firebase.crashlytics.internal.metadata.RolloutAssignment
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber

class CrashlyticsRolloutsListener internal constructor(private val userMetadata: UserMetadata) :
    RolloutsStateSubscriber {
    override fun onRolloutsStateChanged(rolloutsState: RolloutsState) {
        val assignmentList = rolloutsState.rolloutAssignments.map { assignment ->
            RolloutAssignment.create(
                assignment.rolloutId, assignment.parameterKey,
                assignment.parameterValue, assignment.variantId, assignment.templateVersion
            )
        }
        // The full mapped list goes over in one call, even when it is empty.
        userMetadata.updateRolloutsState(assignmentList)

        com.google.firebase.crashlytics.internal.Logger.getLogger()
            .d("Updated Crashlytics Rollout State")
    }
}
