package unnamed

class CoordinatesHandler : androidx.compose.ui.Modifier.Element {

    private lateinit var coordinatesProvider: NullaryCallback<ContentSource>
    private lateinit var onUpdate: (ContentSource, ContentSource) -> Unit

    /**
     * Call this method whenever there's a change in the coordinates or bounds of this element.
     *
     * Pass the new coordinates or bounds
     */
    internal fun updateCoordinates(coordinates: ContentSource) {
        // Reads the old value before notifying, so onUpdate receives the previous and new
        // coordinates. Both lateinit fields must be assigned first.
        val oldCoordinates = coordinatesProvider()
        onUpdate(oldCoordinates, coordinates)
    }

}
