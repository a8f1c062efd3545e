/*
 * Two singleton states, Active and Inactive; sealed, so a when that covers both needs no else
 * branch.
 */
package unnamed

sealed class CodeVisibilityState {
    object Active : CodeVisibilityState()
    object Inactive : CodeVisibilityState()
}
