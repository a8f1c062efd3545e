package unnamed

import java.io.IOException
import okio.Buffer
import okio.ForwardingSource
import okio.Source

/**
 * A source that expects exactly [expectedSize] bytes from its delegate.
 *
 * @param truncateAtLimit whether reads stop at [expectedSize] instead of failing when the
 * delegate is longer.
 */
internal class FixedLengthSource(
    delegate: Source,
    private val expectedSize: Long,
    private val truncateAtLimit: Boolean
) : ForwardingSource(delegate) {
    private var bytesRead = 0L

    @Throws(IOException::class)
    override fun read(sink: Buffer, byteCount: Long): Long {
        var bytesToRead = byteCount
        // Past the limit already: a zero-byte read lets the overrun check below throw again.
        if (bytesRead > expectedSize) {
            bytesToRead = 0 // Already exhausted.
        } else if (truncateAtLimit) {
            val maxBytesToRead = expectedSize - bytesRead
            // In truncating mode, end of stream is reported exactly at expectedSize.
            if (maxBytesToRead == 0L) return -1 // Reached truncated limit.
            bytesToRead = minOf(bytesToRead, maxBytesToRead)
        }

        val read = super.read(sink, bytesToRead)

        if (read != -1L) {
            bytesRead += read
        }

        // Ending before expectedSize and reading past it both fail.
        val eof = bytesRead < expectedSize && read == -1L
        val tooMuch = bytesRead > expectedSize
        if (eof || tooMuch) {
            if (read > 0 && tooMuch) {
                // Drop the bytes past the expected size from the sink.
                val extraBytesRead = bytesRead - expectedSize
                // Keeps only the sink's bytes up to the limit. For example, expectedSize 10 with
                // bytesRead 12 and sink size 5 gives extra 2, so 3 bytes are written back.
                val untallied = sink.size - extraBytesRead

                val xfer = Buffer()
                xfer.writeAll(sink)

                sink.write(xfer, untallied)
                xfer.clear()
            }
            throw IOException("expected $expectedSize bytes but got $bytesRead")
        }

        return read
    }
}
