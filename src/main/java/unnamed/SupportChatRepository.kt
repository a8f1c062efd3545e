/*
 * Adapts a RealtimeSource of MessageResponse to FirebaseOrderSource for support chat, passing its
 * event and snapshot streams through unchanged. joinPath and updateOrderField each disconnect
 * before connecting again at a new path, with a Long.MAX_VALUE seconds timeout and a listener that
 * SupportChatController creates for that path.
 */
package unnamed

import com.rennenia.firebasedatabase.FirebaseAction
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class SupportChatRepository(
    private val chatType: String,
    private val path: String,
    private val firebase: RealtimeSource<MessageResponse>,
    private val supportChatController: SupportChatController,
    private val pathController: OrderReferenceProvider
) : FirebaseOrderSource {
    override fun observeOrderChanges(): Observable<Pair<MessageResponse, FirebaseAction>> =
        firebase.events()

    override fun observeOrderList(): Observable<List<MessageResponse>> =
        firebase.snapshot()

    /**
     * A non-blank constructor path wins every time. Otherwise a non-blank order id for a chat type
     * listed in nonLiveChatPaths is formatted, and every other case uses the currency code. For
     * example, an empty path with a blank order id yields currencyCode. Both sides of `and` are
     * evaluated.
     */
    override fun getOrderPath(orderId: String): String = when {
        path.isNotBlank() -> path
        orderId.isNotBlank() and ChatPaths.nonLiveChatPaths.contains(chatType) -> {
            pathController.formatOrderId(orderId)
        }

        else -> {
            pathController.currencyCode
        }
    }


    /**
     * Returns the path argument unchanged, while basePath goes through stripTrailingSlash before
     * the connection is made.
     */
    override fun joinPath(basePath: String, path: String): String {
        stopListening()

        firebase.connect(
            basePath.stripTrailingSlash(),
            path,
            Long.MAX_VALUE,
            TimeUnit.SECONDS,
            supportChatController.createListener(path)
        )

        return path
    }

    override fun startListening() {
        firebase.clear()
    }

    override fun stopListening() {
        firebase.disconnect()
    }

    override fun updateOrderField(basePath: String, orderId: String) {
        stopListening()

        val path: String = getOrderPath(orderId)
        firebase.connect(
            basePath.stripTrailingSlash(),
            path,
            Long.MAX_VALUE,
            TimeUnit.SECONDS,
            supportChatController.createListener(path)
        )
    }
}
