/*
 * Declares one operation, dispose, taking no arguments and returning nothing.
 */
package unnamed

interface Disposable {
    fun dispose(): Unit
}
