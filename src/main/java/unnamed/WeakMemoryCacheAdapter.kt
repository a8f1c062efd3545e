/*
 * Implements WeakMemoryCache by passing each put to the wrapped object's putBitmap together with
 * sizeOf(bitmap); get always returns null and trimMemory does nothing.
 */
package unnamed

import android.graphics.Bitmap
import coil.memory.MemoryCache

class WeakMemoryCacheAdapter(
    private val weakMemoryCache: DebandedVideo
) : WeakMemoryCache {
    override fun get(key: MemoryCache.Key): MemoryCache.Value? = null

    override fun put(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>) {
        weakMemoryCache.putBitmap(key, bitmap, extras, sizeOf(bitmap))
    }

    override fun trimMemory(level: Int) {}
}
