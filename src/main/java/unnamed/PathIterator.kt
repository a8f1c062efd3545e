/*
 * Walks a hash trie depth-first through a fixed array of per-level TrieIterators and yields
 * entries from whichever level currently has keys. The constructor places path[0] on the root node
 * and advances to the first level with keys. After each next, advanceToNextLeaf descends into
 * child nodes or backs up to parents, and it clears isAvailable once every level is exhausted.
 * Subclasses read currentKey and can move the cursor with setCurrentIndex.
 */
package unnamed

import java.util.NoSuchElementException

internal abstract class PathIterator<K, V, T>(
    node: HashMapNode<K, V>,
    protected val path: Array<TrieIterator<K, V, T>>
) : Iterator<T> {

    private var isAvailable = true
    private var currentIndex = 0

    init {
        path[0].reset(node.buffer, node.entryCount() * 2)
        currentIndex = 0
        advanceToNextLeaf()
    }

    private fun ensureHasNext() {
        if (!hasNext()) throw NoSuchElementException()
    }

    // Moves along the path to the next level that still has keys; clears isAvailable when none is left.
    private fun advanceToNextLeaf() {
        if (path[currentIndex].hasNextKey()) return

        for (pathIndex in currentIndex downTo 0) {
            var leafIndex = descendToLeaf(pathIndex)
            if (leafIndex == -1 && path[pathIndex].hasNextNode()) {
                path[pathIndex].moveToNextNode()
                leafIndex = descendToLeaf(pathIndex)
            }
            if (leafIndex != -1) {
                currentIndex = leafIndex
                return
            }
            // The parent is moved past the finished child before the loop retries one level up.
            if (pathIndex > 0) path[pathIndex - 1].moveToNextNode()
            path[pathIndex].reset(HashMapNode.emptyNode.buffer, 0)
        }
        isAvailable = false
    }

    private fun descendToLeaf(pathIndex: Int): Int {
        if (path[pathIndex].hasNextKey()) return pathIndex
        if (path[pathIndex].hasNextNode()) {
            val node = path[pathIndex].currentNode()
            // Level 6 resets its successor over the child's whole buffer instead of entryCount()*2
            // slots, so path must hold at least eight iterators.
            if (pathIndex == 6) {
                path[pathIndex + 1].reset(node.buffer, node.buffer.size)
            } else {
                path[pathIndex + 1].reset(node.buffer, node.entryCount() * 2)
            }
            return descendToLeaf(pathIndex + 1)
        } else {
            return -1
        }
    }

    protected fun currentKey(): K {
        ensureHasNext()
        return path[currentIndex].currentKey()
    }

    protected fun setCurrentIndex(index: Int) {
        currentIndex = index
    }

    override fun hasNext(): Boolean = isAvailable

    override fun next(): T {
        ensureHasNext()
        val result = path[currentIndex].next()
        advanceToNextLeaf()
        return result
    }
}
