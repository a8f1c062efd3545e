package unnamed

import android.content.SharedPreferences
import android.net.Uri

/**
 * This class stores the location of blob resource files.
 */
class OcrBlobsLocation(preferences: SharedPreferences) {

    /**
     * Read once at construction; falls back to the relative path "ocr_blobs" when the preference
     * is unset.
     */
    @JvmField
    val path: Uri = Uri.parse(preferences.getString("GALLERO_SDK_OCR_BLOBS_PATH", "ocr_blobs"))

}
