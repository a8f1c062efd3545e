package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * A point paired with the time at which it was recorded.
 */
internal class PointAtTime(
    val point: Long,
    val time: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointAtTime) return false
        // Points are compared by their packed Offset value.
        if (point != other.point) return false
        if (time != other.time) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashes the packed point, which keeps hashCode consistent with equals.
        var result = point.hashCode()
        result = 31 * result + time.hashCode()
        return result
    }

    override fun toString(): String {
        return "PointAtTime(point=${Offset(Float.fromBits((point shr 32).toInt()), Float.fromBits(point.toInt()))}, time=$time)"
    }
}
