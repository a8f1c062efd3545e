/*
 * Passes the builder on and creates eight ArcLength segment iterators.
 */
package unnamed

internal class SegmentedHashMap<K, V>(builder: w55<K, V>) : AbstractSegmentMap<K, V, K>(
  builder = builder,
  segmentIterators = Array(8) {
    ArcLength()
  }
)
