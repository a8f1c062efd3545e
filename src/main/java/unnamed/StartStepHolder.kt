package unnamed

/**
 * Marker that carries the start PlaceholderTarget.
 */
class StartStepHolder(val start: PlaceholderTarget) : MarkerInterface
