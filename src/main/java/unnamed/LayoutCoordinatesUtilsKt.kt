package unnamed

/**
 * Resolves the coordinator of the layout node kind for this node.
 */
internal val ab5.layoutCoordinates: ContentMarker
  get() = NodeCoordinators.requireCoordinator(this, NodeKinds.layout())

internal val ab5.isAttached: Boolean
  get() = q().A()
