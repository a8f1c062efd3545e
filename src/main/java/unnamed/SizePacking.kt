package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

// Width goes into the upper 32 bits, height into the lower 32 bits.
inline fun packSize(width: Float, height: Float): Long {
    // Masking stops a negative height's sign extension from overwriting the width bits.
    return (width.toBits().toLong().shl(32) or (height.toBits().toLong() and 4294967295L))
}

inline fun Long.centerOffset(): Long {
    return packOffset(unpackFloat1(this) / 2.0f, unpackFloat2(this) / 2.0f)
}

fun Long.toRect(): Rect {
    return Rect(Offset.Zero, PackedSize(this))
}
