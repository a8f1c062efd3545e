/*
 * Holds an input field's hint, input type and an info string.
 */
package unnamed

data class EditTextConfiguration(
    val hint: String,
    val inputType: Int,
    val info: String,
)
