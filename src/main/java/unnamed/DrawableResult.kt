package unnamed

import android.graphics.drawable.Drawable

import coil.decode.DataSource
import coil.memory.MemoryCache
import coil.request.ImageRequest

/** A result holding a loaded drawable together with its request. */
class DrawableResult(
    /** The output image for the request. */
    override val drawable: Drawable,
    /** The original request. */
    override val model: ImageRequest,
    /** The source that provided the image. */
    val dataSource: DataSource,
    /** The memory cache key for `drawable`, if any. */
    private val memoryCacheKey: MemoryCache.Key?,
    /** The disk cache key for `drawable`, if any. */
    private val diskCacheKey: String?,
    /** Indicates if `drawable` was sampled. */
    private val isSampled: Boolean,
    /** Indicates if the placeholder was cached. */
    val isPlaceholderCached: Boolean
) : DrawableSource() {

    /**
     * All seven properties take part, including the private cache keys and the sampling flag. Keep
     * this method and hashCode in step when a property is added.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawableResult) return false
        return drawable == other.drawable
                && model == other.model
                && dataSource == other.dataSource
                && memoryCacheKey == other.memoryCacheKey
                && diskCacheKey == other.diskCacheKey
                && isSampled == other.isSampled
                && isPlaceholderCached == other.isPlaceholderCached
    }

    override fun hashCode(): Int {
        var result = drawable.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + dataSource.hashCode()
        // A missing cache key adds 0, so a null key and a key whose hash is 0 give the same hash.
        result = 31 * result + (memoryCacheKey?.hashCode() ?: 0)
        result = 31 * result + (diskCacheKey?.hashCode() ?: 0)
        result = 31 * result + isSampled.hashCode()
        result = 31 * result + isPlaceholderCached.hashCode()
        return result
    }
}
