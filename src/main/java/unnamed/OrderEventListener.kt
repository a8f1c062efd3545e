/*
 * Declares an interface extending BaseListener that adds no members of its own.
 */
package unnamed

interface OrderEventListener: BaseListener {

}
