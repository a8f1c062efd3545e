package unnamed

import coil.ImageLoader
import coil.decode.DecodeResult
import coil.fetch.SourceResult
import coil.request.Options

interface Decoder {

    suspend fun decode(): DecodeResult

    /**
     * Builds a Decoder from a result, options and ImageLoader, or returns null.
     */
    fun interface Factory {

        fun create(
            result: SourceResult,
            options: Options,
            imageLoader: ImageLoader
        ): Decoder?
    }
}
