/*
 * Wraps a DataSink so that IOExceptions from write, flush and close go to a callback instead of
 * being thrown. After the first failure, later writes discard their bytes, while flush and close
 * are still attempted.
 */
package unnamed

import java.io.IOException
import okio.Buffer

class ErrorHandlingSink(
    delegate: DataSink,
    private val onException: (IOException) -> Unit,
) : ForwardingSink(delegate) {

    /**
     * Set by any caught failure and never cleared.
     */
    private var hasFailed = false

    override fun close() {
        try {
            super.close()
        } catch (e: IOException) {
            hasFailed = true
            onException(e)
        }
    }

    override fun flush() {
        try {
            super.flush()
        } catch (e: IOException) {
            hasFailed = true
            onException(e)
        }
    }

    override fun write(source: Buffer, byteCount: Long) {
        if (hasFailed) {
            // Skipping still consumes byteCount bytes, so the caller's buffer drains as if the
            // write had succeeded.
            source.skip(byteCount)
        } else {
            try {
                super.write(source, byteCount)
            } catch (e: IOException) {
                hasFailed = true
                onException(e)
            }
        }
    }
}
