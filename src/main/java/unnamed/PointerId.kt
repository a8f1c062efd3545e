package unnamed

/** Identifier of a pointer. */
@JvmInline
value class PointerId(val value: Long)
