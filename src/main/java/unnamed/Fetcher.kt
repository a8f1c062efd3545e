/*
 * Contract for a suspend fetch step, whose Factory builds a fetcher from data, options and loader,
 * or returns null.
 */
package unnamed

import coil.ImageLoader
import coil.request.Options

interface Fetcher {
    interface Factory<T : Any> {
        fun create(data: T, options: Options, imageLoader: ImageLoader): Fetcher?
    }

    suspend fun fetch(): NoInstances
}
