package unnamed

internal class MutableMapIterator<K, V>(builder: PersistentHashMapBuilder<K, V>) :
  MutableIterator<MutableMap.MutableEntry<K, V>> {
  /**
   * Eight TrieNodeMutableEntriesIterator instances, each given this iterator, back the delegate that every call
   * below forwards to.
   */
  private val delegateMutable = AbstractSegmentMap(builder, Array(8) {
    TrieNodeMutableEntriesIterator(this)
  })

  override fun next(): MutableMap.MutableEntry<K, V> {
    return delegateMutable.next()
  }

  override fun hasNext(): Boolean {
    return delegateMutable.hasNext()
  }

  override fun remove() {
    delegateMutable.remove()
  }

  fun put(key: K, value: V) {
    delegateMutable.setValue(key, value)
  }
}
