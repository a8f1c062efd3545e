/*
 * Pairs each chat message with a widget, or with null, using Gson. toWidgets maps the list item by
 * item and keeps its order. Widget messages sent to a storekeeper have their JSON parsed into a
 * ChatWidget subclass chosen by the object's first key, and that key becomes widgetName. Other
 * widget messages are wrapped as RawJson. Non-widget messages get null when a storekeeper receives
 * them or a client sends them, and RawJson otherwise.
 */
package com.rennenia.supportchat.controllers

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.internal.LinkedTreeMap
import io.reactivex.Observable
import io.reactivex.Single
import unnamed.ChatWidget
import unnamed.MessageResponse
import unnamed.WidgetsController

internal class WidgetsControllerImpl(
    private val gson: Gson,
) : WidgetsController {

    /**
     * first() cannot fail, because a one-element input always yields a one-element list.
     */
    override fun toWidget(messageResponse: MessageResponse): Single<Pair<MessageResponse, ChatWidget?>> =
        toWidgets(
            listOf(messageResponse),
        ).map { it.first() }

    override fun toWidgets(list: List<MessageResponse>): Single<List<Pair<MessageResponse, ChatWidget?>>> {
        return Observable.fromIterable(list)
            .map {
                if (it.dataType == "widget") {
                    buildWidgetPair(it)
                } else {
                    buildPlainPair(message = it)
                }
            }.toList()
    }

    private fun buildWidgetPair(message: MessageResponse): Pair<MessageResponse, ChatWidget?> =
        if (isStorekeeperMessage(message)) {
            // The widget is turned back into JSON text and reparsed so Gson can bind it. For
            // example, {"chatNotification":{...}} gives the type "chatNotification" and binds the
            // whole object as ChatNotification.
            val (type, widget) = parseWidgetJson(JsonParser().parse(widgetToJson(message.widget)))

            message
                .copy(
                    widgetName = type,
                ) to
                widget
        } else {
            message to ChatWidget.RawJson(widgetToJson(message.widget))
        }

    private fun buildPlainPair(message: MessageResponse): Pair<MessageResponse, ChatWidget?> =
        if (isStorekeeperMessage(message) || isClientMessage(message)) {
            message to null
        } else {
            message to ChatWidget.RawJson(widgetToJson(message.widget))
        }

    private fun widgetToJson(widget: Any?): String {
        // Gson decodes untyped objects as LinkedTreeMap, so those are re-encoded as JSON. Anything
        // else uses toString, and null becomes "null".
        return if (widget is LinkedTreeMap<*, *>) {
            val gson = Gson()
            gson.toJson(widget)
        } else {
            widget.toString()
        }
    }

    private fun isStorekeeperMessage(message: MessageResponse) =
        message.receiverType.orEmpty().contains("storekeeper")

    private fun isClientMessage(message: MessageResponse) =
        message.senderType.orEmpty().contains("client")

    // The first key of the widget object names the widget type
    private fun parseWidgetJson(jsonElement: JsonElement?): Pair<String, ChatWidget?> {
        // asJsonObject throws for arrays, primitives and JSON null. The element is then treated as
        // an empty object, which leads to RawJson.
        val jsonObject = try {
            jsonElement?.asJsonObject
        } catch (e: Exception) {
            JsonObject()
        }

        // Only the first key counts. An empty object, a failed cast or a null element gives an
        // empty name.
        val element = jsonObject?.keySet()?.firstOrNull() ?: ""
        val clazz = widgetTypeClass(element)
        return element to if (clazz == ChatWidget.RawJson::class.java) {
            // RawJson keeps the whole element's text, which is "null" when the element is null.
            ChatWidget.RawJson(jsonElement.toString())
        } else {
            gson.fromJson(jsonElement, clazz)
        }
    }

    /**
     * Any key not listed falls back to RawJson instead of failing.
     */
    private fun widgetTypeClass(element: String): Class<out ChatWidget> = when (element) {
        "neutralMessage" -> ChatWidget.NeutralMessage::class.java
        "chatOptionsListWithButton" -> ChatWidget.ChatOptionsListWithButton::class.java
        "chatNotification" -> ChatWidget.ChatNotification::class.java
        "chatSimpleOptionsList" -> ChatWidget.ChatSimpleOptionsList::class.java
        "timerSupportFlow" -> ChatWidget.TimerSupportFlow::class.java
        "chatUploadImage" -> ChatWidget.ChatUploadImage::class.java
        else -> ChatWidget.RawJson::class.java
    }
}
