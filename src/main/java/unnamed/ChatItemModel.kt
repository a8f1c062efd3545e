package unnamed

/**
 * A chat message that carries an options widget (widgetKey names which one), its options and the
 * submit button's text. checkedIndex keeps the option checked so far across rebinds.
 */
class ChatItemModel(
    val chatMessage: ChatMessage,
    val widgetKey: String,
    val options: List<ChatOption>,
    val buttonText: String,
) {
    var checkedIndex: Int? = null
        private set

    fun markChecked(index: Int) {
        checkedIndex = index
    }
}
