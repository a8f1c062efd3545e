/*
 * Shows a chat message's call widget as a list item. bind stores the message, turns the widget
 * payload's "chatCallWidget" entry into a ChatCallWidget, then fills in the text, button
 * visibility and images. The call button opens the dialer with the widget's phone number. The chat
 * button starts an activity by action string, carrying the message's order id. getData and both
 * click listeners read the stored message, so bind must run before them.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.chat.dao.ChatCallWidget

class ChatCallWidgetView(private val context: Context, private val prefsManager: AppPreferences) : GenericItemView<ChatMessage> {

    /**
     * Inflated once with no parent; its root is the view getView returns for every bind.
     */
    private val binding: ChatCallWidgetBinding = ChatCallWidgetBinding.inflate(LayoutInflater.from(context), null, false)
    /**
     * Set by bind; reading it before the first bind throws UninitializedPropertyAccessException.
     */
    private lateinit var chatMessage: ChatMessage
    private var chatCallWidget: ChatCallWidget? = null

    /**
     * Replaces the root's layout params on each bind: full width, wrapped height, and equal
     * horizontal and vertical margins from dimension resources.
     */
    private fun setMargins() {
        binding.root.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMargins(
                context.resources.getDimensionPixelSize(DimenRes.horizontalMargin),
                context.resources.getDimensionPixelSize(DimenRes.verticalMargin),
                context.resources.getDimensionPixelSize(DimenRes.horizontalMargin),
                context.resources.getDimensionPixelSize(DimenRes.verticalMargin)
            )
        }
    }

    /**
     * Writes the map entry back to JSON and parses that JSON as ChatCallWidget, so Gson maps an
     * untyped structure onto the typed class; gives null when the message has no widget.
     */
    private fun parseCallWidget(): ChatCallWidget? =
        chatMessage.getWidget()?.let {
            val map = it
            Gson().fromJson(Gson().toJson(map.getValue("chatCallWidget")), ChatCallWidget::class.java)
        }

    /**
     * Untyped entry point; anything that is not a ChatMessage fails the cast with
     * ClassCastException.
     */
    override fun binds(data: Any) {
        bind(data as ChatMessage)
    }

    override fun bind(item: ChatMessage) {
        chatMessage = item

        chatCallWidget = parseCallWidget()
        setMargins()

        binding.title.text = chatCallWidget?.title
        binding.description.text = chatCallWidget?.description
        // Only an explicit true shows the button, so a null widget or a missing flag gives GONE.
        binding.supportchatCallWidgetButtonCall.visibility = if (chatCallWidget?.showCallButton == true) View.VISIBLE else View.GONE
        // Reads chatCallWidget when clicked, so it uses whatever the latest bind parsed.
        binding.supportchatCallWidgetButtonCall.setOnClickListener {
            val phone = chatCallWidget?.phoneNumber
            dialNumber(phone)
        }

        binding.supportchatCallWidgetButtonChat.visibility = if (chatCallWidget?.showClientChatButton == true) View.VISIBLE else View.GONE
        binding.supportchatCallWidgetButtonChat.setOnClickListener {
            openChat()
        }

        val userAgent = prefsManager.getString(PrefKeyRes.imageLoaderSetting)
        ImageLoadHelper.loadImage(context, chatCallWidget?.image, binding.image, true, userAgent)
        ImageLoadHelper.loadImage(context, chatCallWidget?.callButtonIcon, binding.supportchatCallWidgetButtonCall, true, userAgent)
        ImageLoadHelper.loadImage(context, chatCallWidget?.chatButtonIcon, binding.supportchatCallWidgetButtonChat, true, userAgent)
    }

    /**
     * Returns without acting on null or blank input. A string that already parses with a URI
     * scheme is used as is; otherwise it is wrapped as a tel URI, so "12345" becomes tel:12345.
     */
    fun dialNumber(phoneNumber: String?) {
        if (phoneNumber.isNullOrBlank()) return
        val context = binding.root.context

        // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an activity.
        val intent = Intent(Intent.ACTION_DIAL)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .setData(Uri.parse(phoneNumber).takeIf { it.scheme != null } ?: Uri.fromParts("tel", phoneNumber, null))

        // Make sure there is an app that can handle the intent
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    private fun openChat() {
        val context = binding.root.context
        val intent = Intent("ChatActivity").apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("chat_type", "client_storekeeper")
            putExtra("order_id", chatMessage.getOrderId())
        }
        context.startActivity(intent)
    }

    override fun getView(): View =
        binding.root

    override fun getData(): ChatMessage =
        chatMessage

    /**
     * Selection has no visual effect on this item.
     */
    override fun setSelected(isSelected: Boolean) {
    }

    /**
     * This listener and setOnItemListener both set the root's single click listener, so whichever
     * is called last replaces the other.
     */
    override fun setOnClickListener(onClickListener: (ChatMessage) -> Unit) {
        binding.root.setOnClickListener { onClickListener(chatMessage) }
    }

    override fun setOnItemListener(onItemListener: (View) -> Unit) {
        binding.root.setOnClickListener { onItemListener(it) }
    }

    companion object
}
