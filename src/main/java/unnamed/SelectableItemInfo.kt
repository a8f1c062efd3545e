/*
 * Selection participant with an id and callbacks that may return layout coordinates and text
 * layout data.
 */
package unnamed

import androidx.compose.ui.layout.LayoutCoordinates

class SelectableItemInfo(
    private val selectableId: Long,
    private val coordinatesCallback: () -> LayoutCoordinates?,
    private val layoutResultCallback: () -> TextLayoutData?
) : SelectionParticipant
