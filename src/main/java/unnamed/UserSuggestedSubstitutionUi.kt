/*
 * UI flags for a suggested substitution; both default to false.
 */
package unnamed

data class UserSuggestedSubstitutionUi(
    val showActionButtons: Boolean = false,
    val hasExecutedReviewChanges: Boolean = false,
)
