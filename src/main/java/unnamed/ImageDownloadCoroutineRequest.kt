package unnamed

import android.graphics.Bitmap
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.GlideException
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Downloads the image at url as a bitmap off the main thread; a failed load throws its GlideException.
 */
suspend fun RequestManager.imageDownloadCoroutineRequest(url: String): Bitmap = withContext(Dispatchers.IO) {
    try {
        asBitmap().load(url).submit().get()
    } catch (e: ExecutionException) {
        throw e.cause as? GlideException ?: e
    }
}
