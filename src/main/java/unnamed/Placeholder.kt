/*
 * Sealed placeholder hierarchy, with Empty as a single shared stateless instance.
 */
package unnamed

sealed class Placeholder {
    object Empty : Placeholder()
}
