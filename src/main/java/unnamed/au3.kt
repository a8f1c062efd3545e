package unnamed

/**
 * Abstract with no members of its own. Behaviour comes from j41 or from subclasses.
 */
public abstract class au3 : j41
