package unnamed

/**
 * Adds no members; everything it offers is inherited from v53.
 */
class PlaceholderTarget : v53
