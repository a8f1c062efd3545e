/*
 * Base for sinks that wrap another DataSink. Each write, flush, timeout and close call goes
 * straight to the delegate, so subclasses override only the calls they need to change.
 */
package unnamed

import java.io.IOException
import okio.Buffer
import okio.Timeout

/** A sink which forwards calls to another. */
abstract class ForwardingSink(
  @get:JvmName("delegate")
  val delegate: DataSink
) : DataSink {

  /** Returns [delegate]. */
  fun _deprecated_delegate(): DataSink = delegate

  @Throws(IOException::class)
  override fun write(source: Buffer, byteCount: Long) {
    delegate.write(source, byteCount)
  }

  @Throws(IOException::class) override fun flush() {
    delegate.flush()
  }

  override fun timeout(): Timeout = delegate.timeout()

  @Throws(IOException::class) override fun close() {
    delegate.close()
  }

  override fun toString() = "${javaClass.simpleName}($delegate)"
}
