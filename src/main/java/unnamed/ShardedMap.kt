/*
 * Builds a segment map from builder, supplying it eight new ValuesIterator objects.
 */
package unnamed

class ShardedMap<K, V>(builder: SegmentedBuilder<K, V>) :
    AbstractSegmentMap<K, V, V>(builder, Array(8) { ValuesIterator() })
