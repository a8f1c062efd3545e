package unnamed

import kotlinx.coroutines.j

interface TimedStringSource : j {
    fun readWithTimeout(timeout: Long): String
}
