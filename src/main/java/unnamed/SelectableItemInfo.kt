package unnamed

/**
 * Coordinates and text layout are pulled from callbacks, and either may return null.
 */
class SelectableItemInfo(
    private val selectableId: Long,
    private val coordinatesCallback: () -> ContentMarker?,
    private val layoutResultCallback: () -> TextLayoutData?
) : SelectionParticipant
