/*
 * Turns each MessageResponse into a Groupie Item for the chat list. createWidget sends messages
 * whose dataType is "widget" and that carry parsed content to bindWidget. All other messages go to
 * bindMessage, which chooses by dataType and then by whether the sender is "storekeeper".
 * Interactive items get method references and managers taken from SupportChatActivity, so taps,
 * uploads and camera launches are routed back to that activity. The view model also supplies timer
 * state. Unrecognised data types and some widget kinds render a blank ViewBindingItem.
 */
package com.rennenia.supportchat.providers.widgetprovider

import com.rennenia.supportchat.ui.chat.SupportChatActivity
import com.rennenia.supportchat.ui.widgets.image.ImageMessageItem
import com.rennenia.supportchat.ui.widgets.image.PhotoMessageItem
import com.rennenia.supportchat.ui.widgets.image.ChatUploadImageWidget
import com.rennenia.supportchat.ui.widgets.timer.TimerWidget
import com.xwray.groupie.Item
import unnamed.AppPreferences
import unnamed.ChatData
import unnamed.ChatMessageViewHolder
import unnamed.ChatWidget
import unnamed.ChatOptionsHolder
import unnamed.ChatWidgetNeutralMessage
import unnamed.ChatWidgetSimpleOptionList
import unnamed.MessageContent
import unnamed.MessageResponse
import unnamed.NeutralWidgetItem
import unnamed.NullaryCallback
import unnamed.SingleOptionsItem
import unnamed.SupportChatMessageItem
import unnamed.TimerModel
import unnamed.UploadImageData
import unnamed.ViewBindingItem
import unnamed.WidgetProvider

/**
 * Both constructor values are shared by every item built here; items hold a reference to this
 * activity instance through bound method references.
 */
internal class WidgetProviderImpl(
    private val chatActivity: SupportChatActivity,
    private val prefsManager: AppPreferences
) :
    WidgetProvider {

    private fun bindChatOptionsListWidget(
        messageResponse: MessageResponse,
        data: ChatData
    ): Item<*> {
        // The bound reference chatActivity::sendWidgetRequest captures the activity, so a selected
        // option is sent through that activity.
        return ChatOptionsHolder(
            message = messageResponse,
            data = data,
            onOptionSelected = chatActivity::sendWidgetRequest,
            prefsManager = prefsManager
        )
    }

    private fun bindChatSimpleOptionList(
        messageResponse: MessageResponse,
        data: ChatWidgetSimpleOptionList
    ): Item<*> {
        return SingleOptionsItem(
            message = messageResponse,
            data = data,
            sendResponse = chatActivity::sendWidgetRequest
        )
    }

    private fun bindDataWidget(
        messageResponse: MessageResponse,
        data: ChatWidgetNeutralMessage
    ): Item<*> {
        return NeutralWidgetItem(
            messageResponse = messageResponse,
            widget = data
        )
    }

    private fun bindUploadImage(
        messageResponse: MessageResponse,
        data: UploadImageData
    ): Item<*> {
        // The fragment manager is read when the item is created, not when it is shown.
        return ChatUploadImageWidget(
            message = messageResponse,
            prefsManager = prefsManager,
            widget = data,
            sendResponse = chatActivity::sendWidgetRequest,
            onClickButtonUploadImage = chatActivity::launchCamera,
            fragmentManager = chatActivity.supportFragmentManager
        )
    }

    /**
     * Shared fallback for unknown message dataTypes and for the ChatNotification and RawJson
     * widgets.
     */
    private fun bindEmptyWidget(): Item<*> {
        return ViewBindingItem()
    }

    private fun bindTextMessage(message: MessageResponse, showTitle: Boolean): Item<*> {
        // The literal comes first, so a null senderType compares false and falls to
        // SupportChatMessageItem. Only that branch receives showTitle.
        return if ("storekeeper" == message.senderType) {
            ChatMessageViewHolder(message)
        } else {
            SupportChatMessageItem(message, showTitle)
        }
    }

    private fun bindImageMessage(message: MessageResponse): Item<*> {
        // Storekeeper images use ImageMessageItem; every other sender, including a null
        // senderType, gets PhotoMessageItem.
        return if ("storekeeper" == message.senderType) {
            ImageMessageItem(
                message = message,
                prefsManager = prefsManager,
                fragmentManager = chatActivity.supportFragmentManager
            )
        } else {
            PhotoMessageItem(
                message = message,
                prefsManager = prefsManager,
                fragmentManager = chatActivity.supportFragmentManager
            )
        }
    }

    private fun bindMessage(message: MessageResponse, showTitle: Boolean): Item<*> {
        // Matching is exact and case-sensitive, so "Image" renders blank. A "widget" message with
        // null content also reaches here and falls to the blank item.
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
        data: TimerModel
    ): Item<*> {
        return TimerWidget(
            message = messageResponse,
            widget = data,
            prefsManager = prefsManager,
            getServerTimer = NullaryCallback { chatActivity.viewModel.getSupportState().toObservable() }
        )
    }

    /**
     * This `when` is an expression with no else, so it must cover every MessageContent case. A new
     * case will not compile until a branch is added here. ChatNotification and RawJson both render
     * the blank item.
     */
    private fun bindWidget(messageResponse: MessageResponse, widget: MessageContent): Item<*> {
        return when (widget) {
            is ChatWidget.ChatOptionsListWithButton -> bindChatOptionsListWidget(
                messageResponse = messageResponse,
                data = widget.data
            )
            is ChatWidget.ChatSimpleOptionsList -> bindChatSimpleOptionList(
                messageResponse = messageResponse,
                data = widget.data
            )
            is ChatWidget.NeutralMessage -> bindDataWidget(
                messageResponse = messageResponse,
                data = widget.data
            )
            is ChatWidget.ChatUploadImage -> bindUploadImage(
                messageResponse = messageResponse,
                data = widget.data
            )
            is ChatWidget.ChatNotification -> bindEmptyWidget()
            is ChatWidget.RawJson -> bindEmptyWidget()
            is ChatWidget.TimerSupportFlow -> bindTimerWidget(
                messageResponse = messageResponse,
                data = widget.data
            )
        }
    }

    override fun createWidget(
        message: MessageResponse,
        widget: MessageContent?,
        showTitle: Boolean
    ): Item<*> {

        // Both conditions are needed: for dataType "widget" with widget = null, the message is
        // routed to bindMessage. Since "widget" is neither "image" nor "text", it renders blank.
        return if (message.dataType == "widget" && widget != null) {
            // showTitle is dropped on this path; no widget binder takes it.
            bindWidget(message, widget)
        } else {
            bindMessage(message, showTitle)
        }
    }
}
