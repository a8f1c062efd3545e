package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Abstract with no members of its own. Behaviour comes from CoroutineScope or from subclasses.
 */
public abstract class au3 : CoroutineScope
