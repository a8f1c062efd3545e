/*
 * Holds two mutable flags, one for position change, one for down change.
 */
package unnamed

class PointerChange(var positionChange: Boolean, var downChange: Boolean)
