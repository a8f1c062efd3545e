package unnamed

import com.valvavan.rennenia.network.models.helpCenter.MessageContract
import java.util.Date

/**
 * Forwards every MessageContract call to comment, and adds the author name, ticket title, order id
 * and creation time.
 */
data class CommentWithUser(
    val comment: MessageContract,
    val name: String,
    val ticketTitle: String,
    val orderId: String,
    val createdAt: String,
) : MessageContract {
    override fun getDirection(): String = comment.getDirection()
    override fun getSentAt(): String = comment.getSentAt()
    override fun getSentAtDate(): Date? = comment.getSentAtDate()
    override fun getText(): String = comment.getText()
    override fun isAgent(): Boolean = comment.isAgent()
    override fun textIsNullOrBlank(): Boolean = comment.textIsNullOrBlank()
}
