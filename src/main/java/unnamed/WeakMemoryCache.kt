/*
 * Declares a bitmap cache keyed by Coil's MemoryCache.Key that can be trimmed by memory level; get
 * may return null.
 */
package unnamed

import android.graphics.Bitmap
import coil.memory.MemoryCache

interface WeakMemoryCache {
    fun trimMemory(level: Int)
    fun put(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>)
    fun get(key: MemoryCache.Key): MemoryCache.Value?
}
