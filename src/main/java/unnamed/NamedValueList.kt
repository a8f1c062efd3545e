/*
 * Collects name–value pairs as ValueElement entries in insertion order and exposes them as a
 * Sequence; duplicate names are kept, and each iteration starts again from the first pair.
 */
package unnamed

import java.util.ArrayList

internal class NamedValueList : Sequence<androidx.compose.ui.platform.ValueElement> {
    private val values = ArrayList<androidx.compose.ui.platform.ValueElement>()

    fun add(name: String, value: Any?) {
        values += androidx.compose.ui.platform.ValueElement(name, value)
    }

    override fun iterator(): Iterator<androidx.compose.ui.platform.ValueElement> {
        return values.iterator()
    }
}
