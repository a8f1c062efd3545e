/*
 * Finds the SDK's files on disk. The binaries directory comes from a path stored in shared
 * preferences, or from the app's gallero-sdk directory when no path is stored. Blobs flagged
 * ocrBlob resolve inside its tessdata subdirectory. Each lookup reads the preference again, so a
 * changed path applies to the next call.
 */
package unnamed

import android.app.Application
import android.content.SharedPreferences
import io.gallero.sdk.blob.BlobType
import java.io.File
import java.io.IOException

class GalleroFileLocator(
  @JvmField val application: Application,
  @JvmField val preferences: SharedPreferences
) {
  @Throws(IOException::class)
  fun getBinariesDir(): File {
    // Because the default is empty, a missing key and an empty stored value both select the app
    // directory.
    val customSdkFilesPath = preferences.getString(CUSTOM_SDK_FILES_PATH, "")
    return if (!customSdkFilesPath.isNullOrEmpty()) {
      SdkFiles.file(customSdkFilesPath, "binaries")
    } else {
      SdkFiles.file(SdkFiles.dir(application, "gallero-sdk").path, "binaries")
    }
  }

  fun getBlobFile(blobType: BlobType): File {
    // Blobs whose ocrBlob is true live under tessdata inside the binaries directory; the others sit
    // directly in binaries.
    return if (blobType.ocrBlob)
      FileResolver.resolve(getTessDataDir(), blobType.fileName)
    else
      FileResolver.resolve(getBinariesDir(), blobType.fileName)
  }

  @Throws(IOException::class)
  fun getTessDataDir() = FileResolver.resolve(getBinariesDir(), "tessdata")

  companion object {
    private const val CUSTOM_SDK_FILES_PATH = "CUSTOM_SDK_FILES_PATH"
  }
}
