/*
 * Declares one load call whose result may be anything, even null.
 */
package unnamed

interface Awaitable {
    fun load(): Any?
}
