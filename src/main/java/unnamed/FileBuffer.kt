/*
 * Backs a RandomAccessBuffer with a RandomAccessFile; every read, size query and close is
 * synchronized on the instance, so one thread's seek and the reads after it are not interleaved
 * with another thread's.
 */
package unnamed

import java.io.IOException
import java.io.RandomAccessFile

class FileBuffer(
    readWrite: Boolean,
    private val randomAccessFile: RandomAccessFile,
) : RandomAccessBuffer(readWrite) {

    @Synchronized
    @Throws(IOException::class)
    protected override fun read(
        fileOffset: Long,
        array: ByteArray,
        arrayOffset: Int,
        byteCount: Int,
    ): Int {
        randomAccessFile.seek(fileOffset)
        var totalRead = 0
        // One read may return fewer bytes than asked, so this loops; it returns -1 only if end of
        // file comes before any byte, otherwise the count read so far.
        while (totalRead < byteCount) {
            val read = randomAccessFile.read(array, arrayOffset + totalRead, byteCount - totalRead)
            if (read == -1) {
                if (totalRead == 0)
                    return -1
                break
            }
            totalRead += read
        }
        return totalRead
    }

    @Synchronized
    @Throws(IOException::class)
    protected override fun size(): Long = randomAccessFile.length()

    @Synchronized
    @Throws(IOException::class)
    protected override fun close() {
        randomAccessFile.close()
    }
}
