/*
 * Wraps Android tracing; beginSection returns null and endSection ignores its handle.
 */
package unnamed

import android.os.Trace

object TraceSections {

    fun beginSection(name: String): Any? {
        Trace.beginSection(name)
        return null
    }

    fun endSection(handle: Any?) {
        Trace.endSection()
    }
}
