/*
 * An open class with no members, which other classes can extend.
 */
package unnamed

internal open class NoOpHolder2
