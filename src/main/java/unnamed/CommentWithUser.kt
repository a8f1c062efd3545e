/*
 * Wraps a help-center message together with ticket context (sender name, ticket title, order id,
 * creation time) while still acting as a MessageContract. Every contract member forwards to the
 * wrapped comment, so the extra fields never change message behaviour.
 */
package unnamed

import com.valvavan.rennenia.network.models.helpCenter.MessageContract
import java.util.Date

data class CommentWithUser(
    val comment: MessageContract,
    val name: String,
    val ticketTitle: String,
    val orderId: String,
    val createdAt: String,
) : MessageContract {
    override val direction: String get() = comment.direction
    override val sentAt: String get() = comment.sentAt
    override fun getSentAtDate(): Date? = comment.getSentAtDate()
    override val text: String get() = comment.text
    override fun isAgent(): Boolean = comment.isAgent()
    override fun textIsNullOrBlank(): Boolean = comment.textIsNullOrBlank()
}
