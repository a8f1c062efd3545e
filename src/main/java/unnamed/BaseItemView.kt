/*
 * Base chat row: bind stores the message, places and tints its bubble by whether the current user
 * sent it, shows or hides a sender label, then calls the refreshTextColor hook. The label comes
 * from one of four string resources, chosen by comparing the sender's type with the current user's
 * type. It is blank for the user's own messages and for empty or "0" senders. Subclasses supply
 * the bubble and name views.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.valvavan.components.list.items.GenericItemView

abstract class BaseItemView(
    context: Context,
    val profileManager: UserInfo,
) : RelativeLayout(context), GenericItemView<ChatMessage> {
    /**
     * Set by bind; reading it before then throws.
     */
    open lateinit var chatMessage: ChatMessage
    /**
     * Null skips the callback in onAttachedToWindow without reading chatMessage.
     */
    var onItemShownListener: ValueConsumer<ChatMessage>? = null

    abstract fun getContainer(): View
    abstract fun getFieldNameContainer(): TextView?

    private fun resolveSenderLabel(senderId: String, storeKeeperType: String, name: String?): String {
        // E.g. a personal shopper reading a storekeeper message: the types differ, so the alt pair
        // is passed and buildLabel picks rt_label_alt.
        return if (isNotCurrentType(storeKeeperType)) {
            buildLabel(
                senderId,
                storeKeeperType,
                name,
                R.string.shopper_label_alt,
                R.string.rt_label_alt,
            )
        } else {
            buildLabel(
                senderId,
                storeKeeperType,
                name,
                R.string.shopper_label,
                R.string.rt_label,
            )
        }
    }

    private fun buildLabel(
        senderId: String,
        storeKeeperType: String,
        name: String?,
        resourceShopper: Int,
        resourceRT: Int,
    ): String = if (isOtherSender(senderId)) {
        // Every type but personalshopper, client and support included, takes the RT resource; name
        // is the format argument.
        context.getString(
            if (storeKeeperType != "personalshopper") resourceRT else resourceShopper,
            name,
        )
    } else {
        ""
    }

    // A sender counts as "other" when it is set, not "0" and not the current user.
    private fun isOtherSender(senderId: String): Boolean {
        return senderId.isNotEmpty() &&
            senderId != "0" &&
            senderId != profileManager.id.toString()
    }

    private fun isNotCurrentType(senderType: String) =
        senderType != if (profileManager.isPersonalShopper()) "personalshopper" else "storekeeper"

    private fun bindFieldName(co: ChatMessage) {
        val nameView = getFieldNameContainer()

        val senderId = co.getSenderId()
        val senderType = co.getSenderType()

        val sequence = resolveSenderLabel(senderId, senderType, co.getSenderName())

        // Client and support senders never show a label; a null name view makes this a no-op.
        if (sequence.isNotEmpty() && senderType != "client" &&
            senderType != "support"
        ) {
            nameView?.text = sequence
            nameView?.visibility = View.VISIBLE
        } else {
            nameView?.visibility = View.GONE
        }
    }

    /**
     * chatMessage is set first because applyAlignment reads it.
     */
    override fun bind(item: ChatMessage) {
        chatMessage = item
        applyAlignment()
        bindFieldName(item)
        refreshTextColor()
    }

    /** Colours the message's text by its sender; the base colours nothing. */
    open fun refreshTextColor() {}

    /** The message's status icon shows only on the shopper's own messages. */
    fun shouldShowIcon(): Boolean = isOwnMessage

    /**
     * Fresh params on every call keep rules from an earlier bind of a reused row from piling up.
     */
    open fun applyAlignment() {
        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
        )
        with(getContainer()) {
            // Any id other than the current user's, empty and "0" included, goes left with the
            // other-sender bubble.
            when (chatMessage.getSenderId()) {
                profileManager.id.toString() -> {
                    params.addRule(ALIGN_PARENT_RIGHT)
                    setBackgroundResource(R.drawable.chat_bubble_self)
                }

                else -> {
                    params.addRule(ALIGN_PARENT_LEFT)
                    setBackgroundResource(R.drawable.chat_bubble_other)
                }
            }
            layoutParams = params
        }
    }

    /**
     * Same string comparison as applyAlignment, so the icon shows exactly on right-aligned
     * bubbles.
     */
    val isOwnMessage: Boolean
        get() = chatMessage.getSenderId() == profileManager.id.toString()

    override fun getData() = chatMessage

    override fun getView() = this

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onItemShownListener?.accept(chatMessage)
    }
}
