package unnamed

import androidx.compose.ui.Modifier as ViewModifier
import androidx.compose.ui.focus.FocusOrder

/**
 * This is a modifier element that takes a FocusOrder listener through setListener.
 */
interface ViewListenerHolder : ViewModifier.Element {

    fun setListener(listener: FocusOrder)
}
