/*
 * Edits a persistent hash trie in place and then freezes it back into a PersistentHashMap. Each
 * mutation passes this builder to the root node's method. Calls that must return an old value
 * first clear previousValue and then read it back after the trie call. build() hands back the
 * original map when the root is unchanged.
 */
package unnamed

class PersistentHashMapBuilder<K, V>(private var map: PersistentHashMap<K, V>) :
  MutableMap<K, V>, AbstractMutableMap<K, V>(), n65.a<K, V> {

  /**
   * Replaced in build() before a new map is returned, so the token the trie nodes saw until then
   * stays with the built map.
   */
  internal var ownership = OwnershipToken()
    private set
  internal var previousValue: V? = null

  // Every size change counts as a structural modification.
  override var size = map.size
    set(value) {
      field = value
      modCount++
    }

  override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
    get() = MutableMapEntrySet(this)

  override fun clear() {
    // Starts over from an empty trie node rather than clearing nodes that an earlier map may still
    // share.
    root = TrieNode.e.a() as TrieNode<K, V>
    size = 0
  }

  override fun containsKey(key: K): Boolean = root.k(key.hashCode(), key, 0)

  override val keys: MutableSet<K>
    get() = MapKeySet(this)

  override val values: MutableCollection<V>
    get() = ValuesView(this)

  override fun get(key: K): V? = root.o(key.hashCode(), key, 0)

  internal var root: TrieNode<K, V> = map.p()
    private set

  override fun build(): PersistentHashMap<K, V> {
    // Unchanged identity means no edit happened, so the original map is reused.
    map = if (root === map.p()) {
      map
    } else {
      ownership = OwnershipToken()
      PersistentHashMap(root, size)
    }
    return map
  }

  internal var modCount: Int = 0

  override fun put(key: K, value: V): V? {
    previousValue = null
    root = root.D(key.hashCode(), key, value, 0, this)
    return previousValue
  }

  override fun putAll(from: Map<out K, V>) {
    val otherPersistent = from as? PersistentHashMap<K, V>
      ?: (from as? PersistentHashMapBuilder<K, V>)?.build()
    if (otherPersistent != null) {
      val mutationCounter = MutationCounter()
      val oldSize = size
      // Merges the two tries directly. mutationCounter counts keys present in both, so with 5 old
      // entries, 3 incoming and 2 shared, the new size is 5 + 3 - 2 = 6.
      root = root.E(otherPersistent.p(), 0, mutationCounter, this)
      val newExpectedSize = oldSize + otherPersistent.size - mutationCounter.count
      // Size is only assigned on a change, because every assignment bumps modCount.
      if (oldSize != newExpectedSize) {
        size = newExpectedSize
      }
    } else {
      // Any other map type is inserted entry by entry.
      super.putAll(from)
    }
  }

  override fun remove(key: K): V? {
    previousValue = null
    // A null result means the trie became empty, so it is replaced by an empty node.
    root = root.G(key.hashCode(), key, 0, this) ?: TrieNode.e.a() as TrieNode<K, V>
    return previousValue
  }

  override fun remove(key: K, value: V): Boolean {
    val oldSize = size
    root = root.H(key.hashCode(), key, value, 0, this) ?: TrieNode.e.a() as TrieNode<K, V>
    // True only when the pair was present and removed, which shrinks size.
    return oldSize != size
  }
}
