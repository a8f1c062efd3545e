package unnamed

/**
 * This is a modifier element that exposes its current ViewState.
 */
interface ViewStateProvider : ViewModifier.Element {

    val viewState: ViewState
}
