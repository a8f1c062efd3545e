/*
 * Pairs a string value with an IntRange; equality covers both fields.
 */
package unnamed

data class MatchGroup(
  val value: String,

  val range: IntRange
)
