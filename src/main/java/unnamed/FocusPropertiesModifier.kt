/*
 * Hands each FocusProperties it receives to the holder's listener, wrapped in a ViewEvent.
 */
package unnamed

import androidx.compose.ui.focus.FocusProperties

class FocusPropertiesModifier(
  private val modifier: ViewListenerHolder
) : Function1<FocusProperties, Unit> {
  override operator fun invoke(focusProperties: FocusProperties) {
    modifier.setListener(ViewEvent(focusProperties))
  }
}
