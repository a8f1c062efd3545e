/*
 * Read-only set of display fields for a message; it declares properties only and holds no logic.
 */
package unnamed

interface MessageData {
    val label: String
    val title: String
    val subtitle: String
    val footer: String
    val duration: Int
    val thumbnail: String
    val timestamp: Long
    val data: String
    val type: String
    val caption: String
}
