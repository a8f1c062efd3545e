package unnamed

import androidx.compose.ui.geometry.Size

/**
 * Creates a [Long] scale factor from [scaleX] and [scaleY] to represent the scale factor
 * of width and height in an operation.
 */
fun createScaleFactor(scaleX: Float, scaleY: Float): Long {
    // scaleX fills the high 32 bits; the mask stops scaleY's sign extension from overwriting them.
    return PackedScaleFactor.create(scaleX.toBits().toLong() shl 32 or (scaleY.toBits().toLong() and 0xFFFFFFFFL))
}

/**
 * Returns the packed size whose width and height are scaled by [scaleFactor].
 */
fun Long.scaleSize(scaleFactor: Long): Long {
    // Each side is scaled separately: 100x50 scaled by 2 and 0.5 gives 200x25.
    return Offset2.pack(
        Size.width(this) * PackedScaleFactor.scaleX(scaleFactor),
        Size.height(this) * PackedScaleFactor.scaleY(scaleFactor)
    )
}
