/*
 * Contract for an object exposing integer width, height and depth, plus a refresh call.
 */
package unnamed

interface Dimensioned {

    val width: Int

    val height: Int

    val depth: Int

    fun refresh()

    companion object
}
