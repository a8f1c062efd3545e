/*
 * Bundles a Long id, a Compose Placeable and an optional payload.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class ValueHolder3 constructor(val id: Long, val type: Placeable, val data: Any?)
