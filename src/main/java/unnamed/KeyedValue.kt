/*
 * Contract for a modifier element that provides a value under a modifier-local key.
 */
package unnamed

import androidx.compose.ui.modifier.ProvidableModifierLocal

interface KeyedValue<T> : androidx.compose.ui.Modifier.Element {
    val key: ProvidableModifierLocal<T>
    val value: T
}
