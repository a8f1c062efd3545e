/*
 * Immutable rotary scroll input event whose equality, hash and text form cover both scroll amounts
 * and the uptime timestamp.
 */
package unnamed

class RotaryScrollEvent(
    private val verticalScrollPixels: Float,
    private val horizontalScrollPixels: Float,
    private val uptimeMillis: Long
) : InputEvent {

    override fun equals(other: Any?): Boolean =
        other is RotaryScrollEvent &&
            other.verticalScrollPixels == verticalScrollPixels &&
            other.horizontalScrollPixels == horizontalScrollPixels &&
            other.uptimeMillis == uptimeMillis

    /**
     * Combines the three hashes with factor 31 in field order, covering the same fields that
     * equals compares.
     */
    override fun hashCode(): Int =
        (verticalScrollPixels.hashCode() * 31 + horizontalScrollPixels.hashCode()) * 31 + uptimeMillis.hashCode()

    override fun toString(): String =
        "RotaryScrollEvent(verticalScrollPixels=$verticalScrollPixels," +
            "horizontalScrollPixels=$horizontalScrollPixels,uptimeMillis=$uptimeMillis)"
}
