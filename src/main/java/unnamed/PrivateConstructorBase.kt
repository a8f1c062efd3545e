/*
 * Empty sealed root; only subclasses in this package and module can extend it.
 */
package unnamed

sealed class PrivateConstructorBase
