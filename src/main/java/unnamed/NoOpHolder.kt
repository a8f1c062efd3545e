/*
 * Declares a singleton with no members or state; only its identity exists.
 */
package unnamed

object NoOpHolder
