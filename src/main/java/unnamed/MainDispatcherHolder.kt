package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.i
import kotlinx.coroutines.j

internal object MainDispatcherHolder {
    /**
     * Read once at class init; later changes to the system property are not seen.
     */
    private val delayEnabled = SystemPropertyReader.readBoolean("kotlinx.coroutines.main.delay", false)
    @JvmStatic
    val delayDispatcher: j = createDelayDispatcher()

    // Uses the main dispatcher only when the option is set and that dispatcher is usable here.
    private fun createDelayDispatcher(): j =
        if (delayEnabled) {
            val dispatcher = Dispatchers.c()
            if (h44.c(dispatcher) || dispatcher !is j) {
                i.h
            } else {
                dispatcher
            }
        } else {
            i.h
        }
}
