package unnamed

import coil.ImageLoader
import coil.decode.DecodeResult
import coil.fetch.SourceResult
import coil.request.Options

interface lc1 {

    suspend fun a(): DecodeResult

    /**
     * Builds an lc1 from a result, options and ImageLoader, or returns null.
     */
    fun interface a {

        fun a(
            result: SourceResult,
            options: Options,
            imageLoader: ImageLoader
        ): lc1?
    }
}
