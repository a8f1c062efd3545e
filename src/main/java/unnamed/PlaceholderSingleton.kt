/*
 * A single shared object with no members and no state.
 */
package unnamed

object PlaceholderSingleton
