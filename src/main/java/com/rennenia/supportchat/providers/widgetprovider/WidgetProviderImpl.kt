package com.rennenia.supportchat.providers.widgetprovider

import com.rennenia.supportchat.ui.chat.SupportChatActivity
import com.rennenia.supportchat.ui.widgets.image.ImageMessageItem
import com.rennenia.supportchat.ui.widgets.image.PhotoMessageItem
import com.rennenia.supportchat.ui.widgets.image.ChatUploadImageWidget
import com.rennenia.supportchat.ui.widgets.timer.TimerWidget
import unnamed.AppPreferences
import unnamed.ChatData
import unnamed.ChatItem
import unnamed.ChatMessageViewHolder
import unnamed.ChatOptionsHolder
import unnamed.ChatWidgetNeutralMessage
import unnamed.ChatWidgetOptionList
import unnamed.MessageContent
import unnamed.MessageResponse
import unnamed.NeutralWidgetItem
import unnamed.SingleOptionsItem
import unnamed.SupportChatMessageItem
import unnamed.TimerData
import unnamed.UploadImageData
import unnamed.ViewBindingItem
import unnamed.WidgetProvider

/**
 * The bound callbacks such as sendWidgetResponse and openCamera capture chatActivity, so every
 * item created here holds the activity.
 */
internal class WidgetProviderImpl(
    private val chatActivity: SupportChatActivity,
    private val prefsManager: AppPreferences
) :
    WidgetProvider {

    private fun bindChatOptionsListWidget(
        messageResponse: MessageResponse,
        data: ChatData
    ): ChatItem {
        return ChatOptionsHolder(
            messageResponse = messageResponse,
            chatData = data,
            chatActionListener = chatActivity::sendWidgetResponse,
            prefsManager = prefsManager
        )
    }

    private fun bindChatSimpleOptionList(
        messageResponse: MessageResponse,
        data: ChatWidgetOptionList
    ): ChatItem {
        return SingleOptionsItem(
            messageResponse = messageResponse,
            chatWidgetOptionListData = data,
            chatActionListener = chatActivity::sendWidgetResponse
        )
    }

    private fun bindDataWidget(
        messageResponse: MessageResponse,
        data: ChatWidgetNeutralMessage
    ): ChatItem {
        return NeutralWidgetItem(
            messageResponse = messageResponse,
            widget = data
        )
    }

    private fun bindUploadImage(
        messageResponse: MessageResponse,
        data: UploadImageData
    ): ChatItem {
        return ChatUploadImageWidget(
            message = messageResponse,
            prefsManager = prefsManager,
            imageData = data,
            chatActionListener = chatActivity::sendWidgetResponse,
            launchCameraListener = chatActivity::openCamera,
            fragmentManager = chatActivity.supportFragmentManager
        )
    }

    private fun bindEmptyWidget(): ChatItem {
        return ViewBindingItem()
    }

    private fun bindTextMessage(message: MessageResponse, showTitle: Boolean): ChatItem {
        // The match is exact and case-sensitive. Any other sender type, null included, gets the
        // support layout. Only that layout uses showTitle.
        return if ("storekeeper" == message.senderType) {
            ChatMessageViewHolder(message)
        } else {
            SupportChatMessageItem(message, showTitle)
        }
    }

    private fun bindImageMessage(message: MessageResponse): ChatItem {
        // Same sender split as text messages, with image layouts.
        return if ("storekeeper" == message.senderType) {
            ImageMessageItem(
                messageResponse = message,
                prefsManager = prefsManager,
                fragmentManager = chatActivity.supportFragmentManager
            )
        } else {
            PhotoMessageItem(
                messageResponse = message,
                prefsManager = prefsManager,
                fragmentManager = chatActivity.supportFragmentManager
            )
        }
    }

    /**
     * Any dataType other than "image" or "text" renders a blank ViewBindingItem instead of
     * failing.
     */
    private fun bindMessage(message: MessageResponse, showTitle: Boolean): ChatItem {
        return when (message.dataType) {
            "image" -> {
                bindImageMessage(message)
            }
            "text" -> {
                bindTextMessage(message, showTitle)
            }
            else -> {
                bindEmptyWidget()
            }
        }
    }

    private fun bindTimerWidget(
        messageResponse: MessageResponse,
        data: TimerData
    ): ChatItem {
        // The timer refreshes through the view model's getServerTimer. prefsManager is passed as
        // the shift manager.
        return TimerWidget(
            message = messageResponse,
            timer = data,
            shiftManager = prefsManager,
            storefrontActionListener = chatActivity.viewModel::getServerTimer
        )
    }

    /**
     * This `when` is an expression with no else, so it must cover every MessageContent case. A new
     * case will not compile until a branch is added here. EmptyWidget and BlankWidget both render
     * the blank item.
     */
    private fun bindWidget(messageResponse: MessageResponse, widget: MessageContent): ChatItem {
        return when (widget) {
            is MessageContent.OptionsList -> bindChatOptionsListWidget(
                messageResponse = messageResponse,
                data = widget.data
            )
            is MessageContent.SimpleOptionList -> bindChatSimpleOptionList(
                messageResponse = messageResponse,
                data = widget.data
            )
            is MessageContent.NeutralMessage -> bindDataWidget(
                messageResponse = messageResponse,
                data = widget.data
            )
            is MessageContent.UploadImage -> bindUploadImage(
                messageResponse = messageResponse,
                data = widget.data
            )
            is MessageContent.EmptyWidget -> bindEmptyWidget()
            is MessageContent.BlankWidget -> bindEmptyWidget()
            is MessageContent.Timer -> bindTimerWidget(
                messageResponse = messageResponse,
                data = widget.data
            )
        }
    }

    override fun createWidget(
        message: MessageResponse,
        widget: MessageContent?,
        showTitle: Boolean
    ): ChatItem {

        // Widget content is only used when dataType is exactly "widget" and content is present. A
        // "widget" message with null content goes to bindMessage, which has no "widget" case and
        // so renders the blank item.
        return if (message.dataType == "widget" && widget != null) {
            bindWidget(message, widget)
        } else {
            bindMessage(message, showTitle)
        }
    }
}
