/*
 * Declares how a Coil memory cache is read, given bitmaps to store, and trimmed.
 */
package unnamed

import android.graphics.Bitmap

import coil.memory.MemoryCache

interface BitmapMemoryCache {

    fun getCachedValue(key: MemoryCache.Key): MemoryCache.Value?
    fun putBitmap(key: MemoryCache.Key, bitmap: Bitmap, mapExtras: Map<String, Any>, bitmapSize: Int)
    fun trim(level: Int)
}
