package unnamed

/**
 * Holds the state a feature starts from; State is what a StateProvider supplies.
 */
interface StateContainer {
    interface State
}
