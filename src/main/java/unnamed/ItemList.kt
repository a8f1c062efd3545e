/*
 * Declares a sealed, read-only collection of MatchGroup values that also allows access by index.
 */
package unnamed

import kotlin.jvm.internal.markers.KMappedMarker

sealed interface ItemList : Collection<MatchGroup>, KMappedMarker {
    fun get(index: Int): MatchGroup
}
