/*
 * Holds a button's text, extra info, and debounced click handler.
 */
package unnamed

data class ButtonConfiguration(
    val text: String,
    val info: String,
    val onClickListener: DebouncedClickListener
)
