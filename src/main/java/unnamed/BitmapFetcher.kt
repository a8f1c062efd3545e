/*
 * Lets the image loader serve a Bitmap already in memory. The Factory builds one fetcher per
 * request, and fetch wraps the bitmap in a BitmapDrawable using the request context's resources,
 * reported as unsampled and coming from memory.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import coil.ImageLoader
import coil.decode.DataSource
import coil.request.Options

class BitmapFetcher(
    private val data: Bitmap,
    private val options: Options
) : Fetcher {

    override suspend fun fetch(): FetchResult {
        return DrawableImageResult(
            drawable = BitmapDrawable(options.context.resources, data),
            isSampled = false,
            dataSource = DataSource.MEMORY
        )
    }

    class Factory : Fetcher.Factory<Bitmap> {

        override fun create(data: Bitmap, options: Options, imageLoader: ImageLoader): Fetcher {
            return BitmapFetcher(data, options)
        }
    }
}
