package unnamed

/**
 * The application-level state that feature components start from; the app's component is its
 * Dependencies.
 */
interface AppStateComponent {
    interface Dependencies : StateContainer.State
}
