package unnamed

import kotlin.jvm.JvmInline

@JvmInline
value class TimeValue(private val data: Long) :
    Comparable<TimeValue> {

    companion object

    // Values are compared and printed as unsigned numbers.
    override fun compareTo(other: TimeValue): Int {
        // A signed comparison would rank values with the top bit set below zero.
        return unsignedCompare(data, other.data)
    }

    override fun toString(): String {
        return unsignedToString(data)
    }
}
