/*
 * A Compose modifier element that exposes a ViewState through a read-only property.
 */
package unnamed

import androidx.compose.ui.Modifier as ViewModifier

interface ViewStateProvider : ViewModifier.Element {

    val viewState: ViewState
}
