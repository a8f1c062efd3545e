/*
 * A list iterator over a PersistentVectorBuilder. It reads positions below the trie's rootSize
 * through a VectorTrieIterator, and later positions from the builder's tail array at an offset of
 * the trie size. Each call first compares the builder's mod count, so a change made through the
 * builder elsewhere throws ConcurrentModificationException. After add, remove or set changes the
 * builder, the iterator re-syncs its size, expected mod count and leaf iterator.
 */
package unnamed

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder
import java.util.ConcurrentModificationException

internal class PersistentVectorListIterator<T>(
    private val builder: PersistentVectorBuilder<T>,
    index: Int
) : BoundedListIterator<T>(index, builder.size) {

    private var leafIterator: VectorTrieIterator<out T>? = null

    private var expectedModCount = builder.getModCount()
    /**
     * A value of -1 means no element may be removed or set; add and remove reset it.
     */
    private var lastReturned = -1

    init {
        updateLeafIterator()
    }

    private fun checkForComodification() {
        if (expectedModCount != builder.getModCount())
            throw ConcurrentModificationException()
    }

    private fun checkCanRemove() {
        if (lastReturned == -1)
            throw IllegalStateException()
    }

    private fun resetAfterModification() {
        size = builder.size
        expectedModCount = builder.getModCount()
        lastReturned = -1
        updateLeafIterator()
    }

    private fun updateLeafIterator() {
        val root = builder.root
        if (root == null) {
            leafIterator = null
        } else {
            val rootSize = VectorUtils.rootSize(builder.size)
            // The trie iterator starts at index but no further than rootSize; for example,
            // rootSize 32 and index 40 start it at 32, and the rest lies in tail.
            val trieIndex = MathUtils.coerceAtMost(index, rootSize)
            val rootShift = builder.rootShift
            val leafIterator = this.leafIterator
            if (leafIterator == null) {
                // Trie height is rootShift / 5 + 1; for example, rootShift 5 gives two levels.
                this.leafIterator = VectorTrieIterator(root, trieIndex, rootSize, (rootShift / 5) + 1)
            } else {
                leafIterator.reset(root, trieIndex, rootSize, (rootShift / 5) + 1)
            }
        }
    }

    override fun add(element: T) {
        checkForComodification()
        builder.add(index++, element)
        resetAfterModification()
    }

    override fun next(): T {
        checkForComodification()
        requireNext()
        lastReturned = index
        val leafIterator = this.leafIterator
        return if (leafIterator == null) {
            builder.tail[index++] as T
        } else {
            if (leafIterator.hasNext()) {
                index++
                leafIterator.next()
            } else {
                // Past the trie's end, tail is indexed from zero: with a trie of size 32, index 33
                // reads tail[1].
                builder.tail[index++ - leafIterator.size] as T
            }
        }
    }

    override fun previous(): T {
        checkForComodification()
        requirePrevious()
        lastReturned = index - 1
        val leafIterator = this.leafIterator
        return if (leafIterator == null) {
            builder.tail[--index] as T
        } else {
            if (index > leafIterator.size) {
                builder.tail[--index - leafIterator.size] as T
            } else {
                index--
                leafIterator.previous()
            }
        }
    }

    override fun remove() {
        checkForComodification()
        checkCanRemove()
        builder.removeAt(lastReturned)
        // After next, the removed element sits just before the cursor, so the cursor moves back
        // one. After previous, lastReturned equals index and the cursor stays.
        if (lastReturned < index)
            index = lastReturned
        resetAfterModification()
    }

    override fun set(element: T) {
        checkForComodification()
        checkCanRemove()
        builder.set(lastReturned, element)
        // Set changes neither the size nor any positions, so only the mod count and leaf iterator
        // are refreshed, and lastReturned stays valid for a later set or remove.
        expectedModCount = builder.getModCount()
        updateLeafIterator()
    }
}
