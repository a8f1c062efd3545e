/*
 * Builds timestamped JPEG File objects under a chat folder. It prefers the app's external pictures
 * directory and falls back to internal files storage when that directory is missing or not
 * writable. It creates the folder when needed, but never the file itself, and it remembers the
 * last path it returned.
 */
package unnamed

import android.content.Context
import android.os.Environment
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Creates image files for the chat.
 */
object ChatImageFiles {

    private var lastImagePath: String? = null

    private fun ensureDirectory(path: String): Boolean {
        val dir = File(path)
        if (!dir.exists()) {
            if (!dir.mkdir()) {
                Logger.error(javaClassName, "Problem creating directory $path")
                return false
            }
        }
        return true
    }

    @Throws(IOException::class)
    fun createImageFile(context: Context): File {
        // The timestamp only goes down to seconds, so two calls within the same second produce the
        // same file name.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"

        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        var imagePath = if (storageDir == null || !storageDir.canWrite()) {
            context.filesDir.absolutePath + File.separator
        } else {
            storageDir.absolutePath + File.separator
        }
        imagePath += "chat/"
        // If the folder cannot be created, the failure is only logged and the File is still
        // returned.
        ensureDirectory(imagePath)
        val image = File(imagePath, "$imageFileName.jpg")
        lastImagePath = image.absolutePath
        return image
    }

}
