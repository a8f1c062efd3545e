package unnamed

class CrashlyticsRolloutsListener internal constructor(private val userMetadata: os7) :
    z66 {
    /**
     * Maps every assignment and passes the whole list along. An empty state passes an empty list.
     */
    override fun a(rolloutsState: x66) {
        val assignmentList = rolloutsState.b().map { assignment ->
            v66.b(
                assignment.d(), assignment.b(),
                assignment.c(), assignment.f(), assignment.e()
            )
        }
        userMetadata.s(assignmentList)

        y04.f()
            .b("Updated Crashlytics Rollout State")
    }
}
