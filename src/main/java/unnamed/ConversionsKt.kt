package unnamed

/**
 * Copies the four edges as they are, with no reordering or unit conversion.
 */
fun ViewBounds.toEntity(): Rect2 {
    return Rect2(
        left = this.left,
        top = this.top,
        right = this.right,
        bottom = this.bottom
    )
}
