/*
 * Runs once as a task. It copies the first plane's bytes into a new array and takes the larger of
 * the image's width and height. It then posts either that result or the caught exception to the
 * callback through the executor, so the callback runs on whatever thread the executor uses.
 */
package io.gallero.sdk.ui.camera

import androidx.camera.core.ImageProxy
import java.util.concurrent.Executor

/**
 * Reads the JPEG bytes of a captured image, closes the image and reports the bytes (or the
 * failure) to [callback] on [executor].
 */
class JPEGImageSaver(
    private val image: ImageProxy,
    private val executor: Executor,
    private val callback: Callback
) : Runnable {

    enum class SaveError {
        ENCODE_FAILED
    }

    interface Callback {
        fun onImageSaved(outputImage: ByteArray, longSide: Int)

        fun onImageSaveFailed(error: SaveError?, errorMessage: String?, exception: Throwable?)
    }

    override fun run() {
        val bytes: ByteArray
        val longSide: Int
        try {
            val buffer = image.planes[0].buffer
            // Rewinding sets the read position back to zero, so remaining() counts the whole
            // buffer even if it was read before.
            buffer.rewind()
            bytes = ByteArray(buffer.remaining())
            buffer.get(bytes)
            // For a 4000x3000 capture longSide is 4000, and for a 3000x4000 one it is also 4000.
            longSide = maxOf(image.width, image.height)
        } catch (e: Exception) {
            executor.execute { callback.onImageSaveFailed(SaveError.ENCODE_FAILED, e.message, e) }
            return
        } finally {
            // Closing in finally releases the image on both the success and the failure path, and
            // before either callback is posted.
            image.close()
        }
        executor.execute { callback.onImageSaved(bytes, longSide) }
    }
}
