/*
 * Provides file helpers: recursive delete, extension lookup and path joining, plus an object that
 * creates temporary video and image files in app-specific external folders, finds the newest file
 * in a folder and maps a picked content Uri to a file path. Image Uris go through a FileProvider
 * whose authority comes from setAuthority, so that call must happen before createTempImageUri.
 */
package unnamed

import androidx.core.os.EnvironmentCompat
import java.io.File
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.FileFilter
import kotlin.jvm.JvmStatic
import kotlin.sequences.fold

/**
 * Walks bottom-up so children are deleted before their directory; an entry counts as done if
 * deleted or already gone, and the fold keeps going after a failure but returns false if any entry
 * failed.
 */
fun File.deleteRecursively(): Boolean {
    return walkBottomUp()
        .fold(true) { res, it -> (it.delete() || !it.exists()) && res }
}
/**
 * Takes the text after the last dot, so "a.tar.gz" gives "gz" and a name without a dot gives "".
 */
fun File.getExtension(): String = name.substringAfterLast('.', "")
/**
 * Returns an absolute relative path unchanged; otherwise joins with one separator, so with '/'
 * "a/b" plus "c" gives "a/b/c" and "a/" plus "c" gives "a/c".
 */
fun File.resolve(relative: File): File {
    if (relative.isAbsolute) return relative
    val baseName = this.toString()
    if (baseName.endsWith(File.separatorChar) || baseName.isEmpty())
        return File(baseName + relative)
    else
        return File(baseName + File.separatorChar + relative)
}

fun File.resolveString(relative: String): File = resolve(File(relative))

object FileUtils {
    // Shared, mutable provider authority prefix; stays null until setAuthority is called.
    private var AUTHORITY: String? = null

    private fun isRegularFile(file: File): Boolean {
        return file.isFile
    }

    @JvmStatic
    fun setAuthority(authority: String) {
        this.AUTHORITY = authority
    }

    fun createTempVideoFile(context: Context, fileName: String): File {
        val path = getPodcastsFolder(context)
        return File.createTempFile(fileName, ".mp4", File(path))
    }

    fun findVideoPath(context: Context, fileName: String): String? {
        val path = File(getPodcastsFolder(context), fileName + ".mp4")
        return if (path.exists()) {
            path.absolutePath
        } else {
            null
        }
    }

    fun createTempImageUri(context: Context): Uri {
        val name = System.currentTimeMillis()
        val path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // The FileProvider authority is the stored prefix plus ".provider", and the temp file is
        // named from the current time in milliseconds.
        return FileProvider.getUriForFile(context, "$AUTHORITY.provider", File.createTempFile(name.toString(), ".jpg", path))
    }

    fun getPodcastsFolder(context: Context): String {
        val str = EnvironmentCompat.getStorageState(File(Environment.DIRECTORY_PODCASTS))
        val file = context.getExternalFilesDir(Environment.DIRECTORY_PODCASTS)
        val path = file?.path
        return path ?: str
    }

    fun getPicturesFolder(context: Context): String {
        val str = EnvironmentCompat.getStorageState(File(Environment.DIRECTORY_PICTURES))
        val file = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val path = file?.path
        return path ?: str
    }

    // Only regular files are considered; the Long.MIN_VALUE start lets any timestamp win, and the
    // strict comparison keeps the first listed file on ties.
    fun getLatestFile(folderPath: String): File {
        val files = File(folderPath).listFiles(FileFilter { isRegularFile(it) })
        var output: File? = null
        var lastModifiedFile = Long.MIN_VALUE
        files?.forEach {
            if (it.lastModified() > lastModifiedFile) {
                lastModifiedFile = it.lastModified()
                output = it
            }
        }
        // Throws when the folder cannot be listed or holds no regular files, since output then
        // stays null.
        return output!!
    }

    // Requires an intent carrying a Uri and a non-null query result; reads the DATA column of the
    // first row, and use closes the cursor.
    fun getPathFromUri(context: Context, data: Intent): File {
        val uri = data.data!!
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = context.contentResolver.query(uri, projection, null, null, null)!!
        val output = cursor.use {
            cursor.moveToFirst()
            val columnIndex = cursor.getColumnIndex(projection[0])
            cursor.getString(columnIndex)
        }
        return File(output)
    }
}
