/*
 * Maps integer ids to autofill nodes and forwards a filled string to the matching node's onFill
 * callback.
 */
package unnamed

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.autofill.AutofillNode

@OptIn(ExperimentalComposeUiApi::class)
class ValueCallbackRegistry {
    val callbacks = mutableMapOf<Int, AutofillNode>()

    fun dispatchValue(id: Int, value: String): Unit? =
        callbacks[id]?.onFill?.invoke(value)
}
