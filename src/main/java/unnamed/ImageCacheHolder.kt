/*
 * Lazily builds one DiskCache in an "image_cache" folder under ImageUtils.safeCacheDir and returns
 * that same instance on later calls.
 */
package unnamed

import android.content.Context

/**
 * Singleton holder for [DiskCache].
 */
internal object ImageCacheHolder {

    private var cache: DiskCache? = null

    /**
     * Synchronized, so concurrent first calls build only one cache. After the first call, the
     * context argument is ignored.
     */
    @Synchronized
    fun getImageCache(context: Context): DiskCache {
        val currImageCache = cache
        if (currImageCache != null) {
            return currImageCache
        }

        val imageCache = DiskCache.Builder()
            .setDirectoryFromFile(
                ImageUtils.safeCacheDir(context).resolve("image_cache")
            ).build()
        cache = imageCache
        return imageCache
    }
}
