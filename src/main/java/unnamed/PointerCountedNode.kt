/*
 * A segment node whose pointer count and cleaned-slot count share one atomic int, with the pointer
 * count shifted 16 bits up. The node counts as reclaimable when that int equals `getSize()`,
 * meaning no pointers and every slot cleaned, and it is not the tail.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.CoroutineContext

@Suppress("LeakingThis")
abstract class PointerCountedNode<S : PointerCountedNode<S>>(
    @JvmField val id: Long,
    prev: S?,
    pointers: Int
) : LinkedSegmentNode<S>(prev), Reclaimable {

    private companion object {
        val cleanedAndPointersUpdater =
            AtomicIntegerFieldUpdater.newUpdater<PointerCountedNode<*>>(PointerCountedNode::class.java, "cleanedAndPointers")
        const val POINTERS_SHIFT = 16
    }

    // Upper bits hold the pointer count, lower bits the cleaned-slot count.
    @Volatile
    private var cleanedAndPointers: Int = pointers shl POINTERS_SHIFT

    abstract fun getSize(): Int

    override fun isReclaimable(): Boolean =
        cleanedAndPointersUpdater.get(this) == getSize() && !isTail()

    fun decPointers(): Boolean =
        cleanedAndPointersUpdater.addAndGet(this, -(1 shl POINTERS_SHIFT)) == getSize() && !isTail()

    fun incPointers() {
        // This adds 1 to the low cleaned-slot field, not to the pointer count. When the whole
        // value reaches `getSize()`, for example the 32nd cleaning of a size-32 node with no
        // pointers, the node removes itself.
        if (cleanedAndPointersUpdater.incrementAndGet(this) == getSize()) remove()
    }

    /**
     * The CAS loop retries on contention. It refuses to add a pointer once the node is
     * reclaimable, so a node about to be removed is never revived.
     */
    fun tryIncPointers(): Boolean {
        while (true) {
            val cur = cleanedAndPointersUpdater.get(this)
            if (cur == getSize() && !isTail()) return false
            if (cleanedAndPointersUpdater.compareAndSet(this, cur, cur + (1 shl POINTERS_SHIFT))) return true
        }
    }

    abstract fun onSlotCancelled(index: Int, cause: Throwable?, context: CoroutineContext)
}
