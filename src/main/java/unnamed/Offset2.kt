package unnamed

// Width goes into the upper 32 bits, height into the lower 32 bits.
inline fun packSize(width: Float, height: Float): Long {
    // Masking stops a negative height's sign extension from overwriting the width bits.
    return pack(width.toBits().toLong().shl(32) or (height.toBits().toLong() and 4294967295L))
}

inline fun Long.centerOffset(): Long {
    return packOffset(positionalX / 2.0f, positionalY / 2.0f)
}

fun Long.toRect(): LayoutRect {
    return fromOffsetAndSize(OffsetUtils.instance.zero(), this)
}
