package unnamed

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/**
 * JPEG encoding of camera bitmaps.
 */
object JpegUtils {

    /**
     * Encodes the width x height bitmap as a full-quality JPEG.
     */
    @JvmStatic
    fun encodeJpeg(bitmap: Bitmap, width: Int, height: Int): ByteArray {
        val out = ByteArrayOutputStream(width * height / 2)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        return out.toByteArray()
    }
}
