package unnamed

import java.io.Closeable
import java.io.IOException

/**
 * Closeable, so implementations can be released with use { }.
 */
public interface as6 : Closeable {
    @Throws(IOException::class)
    fun read(sink: Buffer2, byteCount: Long): Long

    fun timeout(): ui7

    @Throws(IOException::class)
    override fun close()
}
