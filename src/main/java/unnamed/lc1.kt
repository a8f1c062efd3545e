package unnamed

import coil.ImageLoader

interface lc1 {

    suspend fun a(): ic1

    /**
     * Builds an lc1 from a result, options and ImageLoader, or returns null.
     */
    fun interface a {

        fun a(
            result: ds6,
            options: jv4,
            imageLoader: ImageLoader
        ): lc1?
    }
}
