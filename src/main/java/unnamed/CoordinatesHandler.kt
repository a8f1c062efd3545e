package unnamed

class CoordinatesHandler internal constructor(
    private val coordinatesProvider: NullaryCallback<ContentSource>,
    private val onUpdate: (ContentSource, ContentSource) -> Unit,
) : androidx.compose.ui.Modifier.Element {

    /**
     * Call this method whenever there's a change in the coordinates or bounds of this element.
     *
     * Pass the new coordinates or bounds
     */
    internal fun updateCoordinates(coordinates: ContentSource) {
        // Reads the old value before notifying, so onUpdate receives the previous and new
        // coordinates.
        val oldCoordinates = coordinatesProvider()
        onUpdate(oldCoordinates, coordinates)
    }

}
