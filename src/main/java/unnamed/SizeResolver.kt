/*
 * Supplies a Coil Size from a suspending call.
 */
package unnamed

import coil.size.Size

interface SizeResolver {
    suspend fun size(): Size
}
