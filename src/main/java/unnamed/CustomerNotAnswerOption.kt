/*
 * Pairs an integer key with a description; equality compares both.
 */
package unnamed

data class CustomerNotAnswerOption(
    val key: Int,
    val description: String
)
