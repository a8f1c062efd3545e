/*
 * A contract for reading a string with a timeout, extending the coroutines Delay interface, which
 * requires the internal-API opt-in.
 */
package unnamed

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class)
interface TimedStringSource : Delay {
    fun readWithTimeout(timeout: Long): String
}
