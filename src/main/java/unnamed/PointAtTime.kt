package unnamed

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
        // Points are compared through Offset.areEqual rather than plain Long equality.
        if (!Offset.areEqual(point, other.point)) return false
        if (time != other.time) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashes the point through Offset.hash, which keeps hashCode consistent with equals.
        var result = Offset.hash(point)
        result = 31 * result + time.hashCode()
        return result
    }

    override fun toString(): String {
        return "PointAtTime(point=${Offset.asString(point)}, time=$time)"
    }
}
