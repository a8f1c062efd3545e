/*
 * Declares a chainable byte sink that also extends DataSink and WritableByteChannel, so one object
 * can serve both interfaces. Every write method except writeAll returns the sink itself, so calls
 * can be chained, while flush returns nothing. Every method except buffer and outputStream is
 * declared to throw IOException, so callers using it from Java must handle that checked exception.
 */
package unnamed

import java.io.IOException
import java.io.OutputStream
import java.nio.channels.WritableByteChannel
import okio.Buffer
import okio.ByteString
import okio.Source

interface BufferedSink : DataSink, WritableByteChannel {
    @Throws(IOException::class)
    override fun flush()

    /**
     * Returns an okio Buffer rather than this interface, so code holding it is working with okio's
     * own type.
     */
    fun buffer(): Buffer

    fun outputStream(): OutputStream

    @Throws(IOException::class)
    fun writeAll(source: Source): Long

    /**
     * offset and byteCount select a slice of source, whereas writeBytes takes the whole array.
     */
    @Throws(IOException::class)
    fun write(source: ByteArray, offset: Int, byteCount: Int): BufferedSink

    @Throws(IOException::class)
    fun writeShort(shortValue: Int): BufferedSink

    @Throws(IOException::class)
    fun writeInt(intValue: Int): BufferedSink

    @Throws(IOException::class)
    fun writeUtf8(string: String): BufferedSink

    @Throws(IOException::class)
    fun writeUtf8Range(string: String, beginIndex: Int, endIndex: Int): BufferedSink

    @Throws(IOException::class)
    fun writeDecimalLong(longValue: Long): BufferedSink

    @Throws(IOException::class)
    fun writeBytes(source: ByteArray): BufferedSink

    @Throws(IOException::class)
    fun write(byteString: ByteString): BufferedSink

    @Throws(IOException::class)
    fun emitCompleteSegments(): BufferedSink

    @Throws(IOException::class)
    fun emit(): BufferedSink

    @Throws(IOException::class)
    fun writeByte(byte: Int): BufferedSink

    @Throws(IOException::class)
    fun writeLong(longValue: Long): BufferedSink
}
