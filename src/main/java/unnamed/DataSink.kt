package unnamed

import java.io.Closeable
import java.io.Flushable
import java.io.IOException
import okio.Buffer
import okio.Timeout

/** Supports writing a stream of data. */
interface DataSink : Closeable, Flushable {

    @Throws(IOException::class)
    fun write(
        source: Buffer,
        byteCount: Long
    )

    @Throws(IOException::class)
    override fun flush()

    /** Returns the timeout for this sink. */
    fun timeout(): Timeout

    @Throws(IOException::class)
    override fun close()
}
