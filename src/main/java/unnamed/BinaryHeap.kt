/*
 * Array-backed min-heap of HeapNode items that stores each node's heap and index on the node
 * itself, so a node can be removed from any position. add puts a node at the end and sifts it up,
 * and removeAt moves the last node into the gap and sifts it. The size lives in a volatile field
 * written through an atomic updater. remove, poll and peekSynchronized lock on the heap object,
 * while add and removeAt take no lock themselves.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

// Binary min-heap whose nodes keep track of their own index in it.

class BinaryHeap<T> where T: HeapNode, T: Comparable<T> {

    companion object {
        private val sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(BinaryHeap::class.java, "_size")
    }

    @Volatile
    private var _size = 0

    private var items: Array<T?>? = null

    private fun ensureCapacity(): Array<T?> {
        var _items = items

        if (_items == null) {
            @Suppress("UNCHECKED_CAST")
            _items = arrayOfNulls<HeapNode>(4) as Array<T?>
            items = _items
        } else {
            // Array starts with 4 slots and doubles when full, e.g. size 4 copies to 8 slots, so
            // the slot at size() is always free for add.
            if (size() >= _items.size) { // resize
                _items = _items.copyOf(size() * 2)
                items = _items
            }
        }

        return _items
    }

    private fun setSize(value: Int) {
        sizeUpdater.set(this, value)
    }

    /**
     * Children of i sit at 2i+1 and 2i+2, e.g. i=1 has children 3 and 4; the smaller child is
     * swapped in until the parent is not greater.
     */
    private fun siftDown(start: Int) {
        var i = start

        while (i*2 + 1 < size()) {
            val items = items!!
            var j = i * 2 + 1
            if (j + 1 < size() && items[j + 1]!! < items[j]!!) {
                j++
            }

            if (items[i]!! <= items[j]!!) {
                return
            }

            swap(i, j)

            i = j
        }
    }

    private fun siftUp(start: Int) {
        var i = start

        // Parent of i is (i-1)/2, e.g. 5 has parent 2; stops once the parent is not greater.
        while (i > 0) {
            val items = items!!
            val j = (i - 1)/2
            if (items[j]!! <= items[i]!!) {
                return
            }
            swap(i,j)

            i = j
        }
    }

    private fun swap(i: Int, j: Int) {
        val items = items!!

        val temp = items[j]!!
        val a = items[i]!!

        items[i] = temp
        items[j] = a

        // Keeps each node's index equal to its array slot, which remove depends on.
        temp.index = i
        a.index = j
    }

    fun add(node: T) {
        // The heap reference set here is what remove later checks to decide whether the node is
        // still queued.
        node.heap = this
        val itemCapacity = ensureCapacity()
        val memberCount = size()
        setSize(memberCount + 1)

        itemCapacity[memberCount] = node
        node.index = memberCount

        siftUp(memberCount)
    }

    /**
     * Null before the first add; once emptied, slot 0 has been cleared by removeAt.
     */
    fun peek(): T? = items?.get(0)

    fun size() = sizeUpdater.get(this)

    fun isEmpty() = size() == 0

    @Suppress("NOTHING_TO_INLINE")
    inline fun peekSynchronized(): T? = synchronized(this) { peek() }

    fun remove(node: T): Boolean = synchronized(this) {
        // A node with a null heap was never added or already removed, so false is returned.
        node.heap?.let { removeAt(node.index); return true }
        return false
    }

    fun removeAt(index: Int): T {
        val items = items!!
        // Size drops first so size() now names the last slot, e.g. removing index 0 of 3 swaps
        // slots 0 and 2 and sifts down from 0.
        setSize(size() - 1)

        if (index < size()) {
            swap(index, size())
            val parent = (index - 1)/2

            // A moved-in node smaller than its new parent can only move up; otherwise it can only
            // move down.
            if (index > 0 && items[index]!! < items[parent]!!) {
                swap(index, parent)
                siftUp(parent)
            } else {
                siftDown(index)
            }
        }

        // The removed node has ended up in the old last slot; it is detached and the slot cleared.
        items[size()]!!.apply {
            heap = null
            this.index = -1
        }
        return items[size()]!!.also { items[size()] = null }
    }

    fun poll(): T? = synchronized(this) {
        // Returns null on an empty heap instead of failing.
        return if (size() > 0) removeAt(0) else null
    }
}
