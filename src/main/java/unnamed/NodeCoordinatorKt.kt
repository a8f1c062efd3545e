package unnamed

import androidx.compose.ui.node.NodeCoordinator

/**
 * Returns the bounds of the layout in the coordinate space of the parent layout.
 */
fun LayoutCoordinates.getBoundsInParent(): Rect =
    parent?.let { it.getBounds(this) }
        ?: Rect(0.0f, 0.0f, size.width.toFloat(), size.height.toFloat())

/**
 * Returns the bounds of the layout in the coordinate space of the root layout.
 */
fun LayoutCoordinates.getBoundsInRoot(): Rect =
    getRootNodeCoordinator().getBounds(this)

/**
 * Retrieves the root coordinator, which is the most distant parent's [LayoutCoordinates].
 */
fun LayoutCoordinates.getRootNodeCoordinator(): LayoutCoordinates {
    // Climbs parents until one has no parent, which is the topmost layout.
    var root = this
    var parent = root.parent
    while (parent != null) {
        root = parent
        parent = root.parent
    }
    // A topmost layout that is not a NodeCoordinator is returned unchanged.
    var nodeCoordinator = root as? NodeCoordinator ?: return root

    // Follows the coordinator chain down to its last element.
    var targetCoordinator = nodeCoordinator.F1()
    while (targetCoordinator != null) {
        nodeCoordinator = targetCoordinator
        targetCoordinator = nodeCoordinator.F1()
    }
    return nodeCoordinator
}

/**
 * Returns the position of the layout in the coordinate space of the root layout.
 */
internal fun LayoutCoordinates.getRootPosition(): Long {
    // Maps this layout's local origin into root coordinates.
    return localToRoot(OffsetUtils.Zero)
}

/**
 * Returns the root's origin in the coordinate space of this layout.
 */
internal fun LayoutCoordinates.getLocalPosition(): Long {
    return rootToLocal(OffsetUtils.Zero)
}
