/*
 * Metadata record for one zip entry keyed by path, with -1 or null as defaults for numbers left
 * unset and an initially empty mutable children list.
 */
package unnamed

import okio.Path

class ZipEntry(
    val canonicalPath: Path,
    val isDirectory: Boolean = false,
    private val comment: String = "",
    private val crc: Long = -1L,
    val compressedSize: Long = -1L,
    val size: Long = -1L,
    val compressionMethod: Int = -1,
    val lastModifiedAtMillis: Long? = null,
    val offset: Long = -1L,
) {
  val children = mutableListOf<Path>()
}
