/*
 * Supplies EmptySettings as the Settings value that default() returns.
 */
package unnamed

public fun default(): Settings = EmptySettings
