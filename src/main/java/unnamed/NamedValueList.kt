package unnamed

import java.util.ArrayList

/**
 * Keeps insertion order; repeated names are kept as separate entries.
 */
internal class NamedValueList : ElementSequence<NamedValue> {
    private val values = ArrayList<NamedValue>()

    fun add(name: String, value: Any?) {
        values += NamedValue(name, value)
    }

    override fun iterator(): Iterator<NamedValue> {
        return values.iterator()
    }
}
