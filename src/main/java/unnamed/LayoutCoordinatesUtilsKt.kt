/*
 * Adds two ab5 properties: its layout coordinates, taken through NodeCoordinators, and an attached
 * flag.
 */
package unnamed

import androidx.compose.ui.layout.LayoutCoordinates

internal val ab5.layoutCoordinates: LayoutCoordinates
  get() = NodeCoordinators.requireCoordinator(this, NodeKinds.layout())

internal val ab5.isAttached: Boolean
  get() = q().A()
