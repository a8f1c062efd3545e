/*
 * Anything that exposes an integer number through a read-only property.
 */
package unnamed

interface Numbered {

    val number: Int
}
