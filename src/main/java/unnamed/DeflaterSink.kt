/*
 * Compresses bytes with a Deflater into a buffered sink, handing the source segments' arrays
 * straight to the deflater instead of copying them. write feeds one source segment at a time and
 * drains output after each. flush does a sync flush and then flushes downstream. close finishes
 * the stream, ends the deflater and closes the sink, running all three steps even if one fails.
 */
package unnamed

import java.io.IOException
import java.util.zip.Deflater
import okio.Buffer
import okio.Sink
import okio.Timeout
import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement

/**
 * A sink that compresses the data written to it with a [Deflater] and writes the result to
 * another sink.
 */
class DeflaterSink internal constructor(private val sink: okio.BufferedSink, private val deflater: Deflater) : Sink {
    /**
     * Makes a second close a no-op; set only after all three close steps have run.
     */
    private var closed = false

    constructor(sink: Sink, deflater: Deflater) : this(vr4.c(sink), deflater)

    @IgnoreJRERequirement
    @Throws(IOException::class)
    private fun deflate(syncFlush: Boolean) {
        // Loops until a pass produces no output and the deflater needs input. Each pass writes
        // into the array of the segment from buffer.a1(1), starting at s.c and bounded by 8192.
        val buffer = sink.d()
        while (true) {
            var s: cg6 = buffer.a1(1)

            // SYNC_FLUSH emits all pending output, so the bytes written so far can be inflated
            // without ending the stream.
            val deflated = if (syncFlush) {
                deflater.deflate(s.a, s.c, 8192 - s.c, Deflater.SYNC_FLUSH)
            } else {
                deflater.deflate(s.a, s.c, 8192 - s.c)
            }

            if (deflated > 0) {
                s.c += deflated
                buffer.P0(buffer.Q0() + deflated)
                sink.U()
            } else if (deflater.needsInput()) {
                // A segment that received no bytes is unlinked from the buffer and passed to
                // fg6.b.
                if (s.b == s.c) {
                    buffer.b = s.b()
                    fg6.b(s)
                }
                return
            }
        }
    }

    @Throws(IOException::class)
    internal fun finish() {
        // Marks the input complete, so the deflate pass that follows writes the final compressed
        // bytes.
        deflater.finish()
        deflate(false)
    }

    @Throws(IOException::class)
    override fun close() {
        if (closed) return

        // Emit deflated data to the underlying sink. If this fails, we still need
        // to close the deflater and the sink; otherwise we risk leaking resources.
        var thrown: Throwable? = null
        try {
            finish()
        } catch (e: Throwable) {
            thrown = e
        }

        try {
            deflater.end()
        } catch (e: Throwable) {
            // Only the first failure is kept; it is rethrown after every step has run.
            thrown = thrown ?: e
        }

        try {
            sink.close()
        } catch (e: Throwable) {
            thrown = thrown ?: e
        }

        closed = true

        if (thrown != null) throw thrown
    }

    @Throws(IOException::class)
    override fun flush() {
        deflate(true)
        sink.flush()
    }

    override fun timeout(): Timeout = sink.timeout()

    override fun toString(): String = "DeflaterSink($sink)"

    @Throws(IOException::class)
    override fun write(source: Buffer, byteCount: Long) {
        pe8.b(source.Q0(), 0L, byteCount)
        var remaining = byteCount
        // Takes at most one segment per pass: with byteCount 10000 and a 6000-byte head segment,
        // the first pass deflates 6000 and the next up to 4000.
        while (remaining > 0) {
            val head = source.b!!
            val toDeflate = minOf(remaining, (head.c - head.b).toLong()).toInt()
            deflater.setInput(head.a, head.b, toDeflate)
            // The deflater reads the segment's array in place. deflate returns only once the
            // deflater needs more input, so the segment can then be advanced and released.
            deflate(false)
            source.P0(source.Q0() - toDeflate)
            head.b += toDeflate
            if (head.b == head.c) {
                source.b = head.b()
                fg6.b(head)
            }
            remaining -= toDeflate
        }
    }
}
