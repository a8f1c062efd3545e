/*
 * Abstract base that combines StateHolder with the Reclaimable contract and declares no members of
 * its own.
 */
package unnamed

abstract class BaseStateHolder : StateHolder(), Reclaimable
