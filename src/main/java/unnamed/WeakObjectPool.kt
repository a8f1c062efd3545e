/*
 * Keeps released objects only through weak references, so the garbage collector may still reclaim
 * them. acquire returns the most recently released object that is still alive, or null. Both calls
 * first purge references the collector has enqueued.
 */
package unnamed

import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

class WeakObjectPool<T> {
    private val pool = ArrayList<Reference<out T>>(16)
    private val referenceQueue = ReferenceQueue<T>()

    // Drops the references whose elements have been garbage collected.
    private fun clearCollectedReferences() {
        do {
            val reference = referenceQueue.poll()
            if (reference != null) {
                pool.remove(reference)
            }
        } while (reference != null)
    }

    fun acquire(): T? {
        this.clearCollectedReferences()

        while (this.pool.isNotEmpty()) {
            // Removing from the end gives last-in, first-out order. A reference that has been
            // cleared but not yet enqueued yields null and is dropped while the loop continues.
            val element = pool.removeAt(pool.size - 1).get()
            if (element != null) {
                return element
            }
        }
        return null
    }

    fun release(element: T) {
        clearCollectedReferences()
        pool.add(WeakReference(element, referenceQueue))
    }
}
