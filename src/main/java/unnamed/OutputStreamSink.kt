/*
 * Adapts an OutputStream to DataSink: write drains exactly byteCount bytes from the front of an
 * okio Buffer, one segment per pass, checking the timeout before each chunk, while flush and close
 * forward to the stream.
 */
package unnamed

import java.io.OutputStream
import okio.Buffer
import okio.Timeout

internal class OutputStreamSink(
    private val out: OutputStream,
    private val timeout: Timeout
) : DataSink {

    override fun write(source: Buffer, byteCount: Long) {
        ByteRangeChecks.checkOffsetAndCount(source.byteCount(), 0, byteCount)
        var remaining = byteCount
        while (remaining > 0) {
            timeout.throwIfReached()
            val head = source.head!!
            // Never crosses a segment: with 100 bytes left and 30 in the head segment, this pass
            // writes 30.
            val toCopy = minOf(remaining, (head.end - head.start).toLong()).toInt()
            out.write(head.bytes, head.start, toCopy)

            head.start += toCopy
            remaining -= toCopy
            source.setByteCount(source.byteCount() - toCopy)

            if (head.start == head.end) {
                source.head = head.pop()
                fg6.recycle(head)
            }
        }
    }

    override fun flush() = out.flush()

    override fun close() = out.close()

    override fun timeout() = timeout

    override fun toString() = "sink($out)"
}
