/*
 * Inline Int wrapper with two named fill rules, 0 for NonZero and 1 for EvenOdd; toString prints
 * Unknown for any other value.
 */
package unnamed

@JvmInline
value class PathFillType internal constructor(val value: Int) {
  companion object {
    val NonZero = PathFillType(0)

    val EvenOdd = PathFillType(1)
  }

  override fun toString(): String {
    return when (this) {
      NonZero -> "NonZero"
      EvenOdd -> "EvenOdd"
      else -> "Unknown"
    }
  }
}
