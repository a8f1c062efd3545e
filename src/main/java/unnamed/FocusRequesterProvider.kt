package unnamed

import androidx.compose.ui.focus.FocusRequester

/**
 * Provides access to a [FocusRequester] that can be used to request focus.
 */
internal interface FocusRequesterProvider : Modifier.Element2 {
    /**
     * The requester that callers use to request focus for this element.
     */
    val focusRequester: FocusRequester
}
