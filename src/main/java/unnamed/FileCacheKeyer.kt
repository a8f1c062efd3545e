/*
 * Builds Coil memory-cache keys for files from their path, optionally appending the last-modified
 * time so a changed file gets a new key.
 */
package unnamed

import coil.key.Keyer
import coil.request.Options
import java.io.File

internal class FileCacheKeyer(private val addLastModifiedToKey: Boolean) : Keyer<File> {

    override fun key(data: File, options: Options): String {
        return when (addLastModifiedToKey) {
            true -> "${data.path}:${data.lastModified()}"
            false -> data.path
        }
    }
}
