package unnamed

/**
 * A Parentable that declares no members of its own.
 */
class NoOpMarker : Parentable
