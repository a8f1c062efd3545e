package unnamed

import java.io.File

/**
 * Names a file inside a directory.
 */
object FileResolver {
    fun resolve(dir: File, name: String): File = File(dir, name)
}
