package unnamed

import android.content.Context
import java.io.File
import java.io.IOException

/**
 * Directories of the scanner SDK's files.
 */
object SdkFiles {
    /**
     * The directory name under parentPath, made if it does not exist yet.
     */
    @Throws(IOException::class)
    fun file(parentPath: String, name: String): File {
        val dir = File(parentPath, name)
        if (!dir.exists() && !dir.mkdirs()) throw IOException("Can't create directory ${dir.path}")
        return dir
    }

    /**
     * The application's private directory of that name.
     */
    fun dir(context: Context, name: String): File = context.getDir(name, Context.MODE_PRIVATE)
}
