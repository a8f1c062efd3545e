/*
 * Each frame exposes an optional caller frame, so frames can chain together.
 */
package unnamed

interface CallerFrame {

    val callerFrame: CallerFrame?
}
