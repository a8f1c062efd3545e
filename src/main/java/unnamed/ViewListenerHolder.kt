package unnamed

import androidx.compose.ui.Modifier as ViewModifier

/**
 * This is a modifier element that takes a ViewEvent listener through setListener.
 */
interface ViewListenerHolder : ViewModifier.Element {

    fun setListener(listener: ViewEvent)
}
