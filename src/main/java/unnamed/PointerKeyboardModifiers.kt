package unnamed

/**
 * Keyboard modifier state packed into an [Int].
 */
@kotlin.jvm.JvmInline
value class PointerKeyboardModifiers(private val packedValue: Int) {
    /**
     * Prints the raw packed value without decoding individual modifiers.
     */
    override fun toString(): String {
        return "PointerKeyboardModifiers(packedValue=$packedValue)"
    }
}
