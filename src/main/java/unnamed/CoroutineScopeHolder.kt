/*
 * Exposes a fixed CoroutineContext as a scope; close cancels that context's Job, if it has one,
 * along with its coroutines.
 */
package unnamed

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.cancel

internal class CoroutineScopeHolder(private val context: CoroutineContext) : Closeable,
    CoroutineScopeProvider {
    override fun close(): Unit = coroutineContext.cancel()
    override val coroutineContext: CoroutineContext get() = context
}
