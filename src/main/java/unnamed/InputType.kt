/*
 * Wraps an int code for touch (1) or keyboard (2) input. toString names those two codes and
 * returns Error for any other value.
 */
package unnamed

/**
 *  Represents the types for input.
 */
@Suppress("NON_PUBLIC_PRIMARY_CONSTRUCTOR_OF_INLINE_CLASS")
@JvmInline
value class InputType(val value: Int) {

  override fun toString(): String {
    return when (this) {
      touch -> "Touch"
      keyboard -> "Keyboard"
      else -> "Error"
    }
  }

  companion object {

    val touch = InputType(1)
    val keyboard = InputType(2)
  }
}
