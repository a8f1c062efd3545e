package unnamed

/**
 * Wraps one PlaceholderTarget as a MarkerInterface and holds no other state.
 */
class StartHolder(val start: PlaceholderTarget) : MarkerInterface
