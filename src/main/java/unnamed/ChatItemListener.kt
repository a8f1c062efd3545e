package unnamed

import android.view.View
import com.rennenia.chat.dao.WidgetImageUpload

/**
 * What the items of a chat (messages, widgets) ask of the chat screen; send comes from NetworkRequester.
 */
interface ChatItemListener : NetworkRequester {
    /** An incoming message was shown. */
    fun onMessageRead(chatMessage: ChatMessage)

    /** An option that closes the chat was chosen. */
    fun onChatFinished()

    /** Sends the choice of an options widget, with the options it offered. */
    fun onSupportOptionsSelected(request: SupportOptionRequest, items: List<ChatOption>)

    fun onTrackEvent(name: String)

    /** An image upload widget asks for a photo, from the camera or, when allowed, the gallery. */
    fun chatUploadImageWidget(chatMessage: ChatMessage, upload: WidgetImageUpload?)

    /** An image of the chat was tapped, to be shown large. */
    fun onImageSelected(view: View)
}
