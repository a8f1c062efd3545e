/*
 * Declares a single source for the initial StateContainer state.
 */
package unnamed

interface StateProvider {

    fun getInitialState(): StateContainer.State
}
