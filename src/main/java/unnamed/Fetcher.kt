package unnamed

import coil.ImageLoader

interface Fetcher {
    interface Factory<T : Any> {
        /**
         * Returns null when this factory does not handle the given data.
         */
        fun create(data: T, options: ImageOptions2, imageLoader: ImageLoader): Fetcher?
    }

    suspend fun fetch(): NoInstances
}
