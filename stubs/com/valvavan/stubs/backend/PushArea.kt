// Part of the backend stand-in (BackendStandIn): the in-app notifications area. Stands in for the backend's
// notifications service: each seeded notification ("push_notifications" in backend-seed-push.json) is written into
// its shopper's channel of the Firebase Realtime Database stand-in when it is due, as the backend does with its
// admin access; the app then fetches it by key (NotificationApi) and its main button calls the option's URL.
package com.valvavan.stubs.backend

import com.google.gson.JsonObject
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class PushArea(private val backend: BackendState) : BackendArea {

    private val notifications: List<JsonObject> =
        backend.seed.getAsJsonArray("push_notifications")?.map { it.asJsonObject } ?: emptyList()

    /** The notifications whose main button was answered; each is answered once. */
    private val answered = java.util.concurrent.ConcurrentHashMap.newKeySet<String>()

    private val databaseUrl = backend.chatConfiguration().asJsonObject["realtime-database"].asString.trimEnd('/')

    init {
        val timer = Executors.newSingleThreadScheduledExecutor { Thread(it, "push-area").apply { isDaemon = true } }
        notifications.forEach { notification ->
            val minutes = DUE.matchEntire(notification["due_at"].asString)?.groupValues?.get(1)?.toLong() ?: 0
            if (minutes <= 0) publish(notification) else timer.schedule({ publish(notification) }, minutes, TimeUnit.MINUTES)
        }
    }

    override fun route(call: BackendCall): Boolean {
        when {
            call.method == "GET" && call.segments.size == 4 && call.path.startsWith("shoppers/api/notifications/") ->
                call.answer(content(owned(call.session(), call.segments[3])))
            call.segments.size == 1 && optionOf(call.method, call.path) != null -> {
                val notification = owned(call.session(), optionOf(call.method, call.path)!!["key"].asString)
                if (!answered.add(notification["key"].asString)) {
                    throw ApiError(409, "notification_answered", "This notification was already answered.")
                }
                BackendDatabase.write(databaseUrl, channelOf(notification), null)
                call.answerEmpty()
            }
            else -> return false
        }
        return true
    }

    /** The notification as NotificationModel reads it. */
    private fun content(notification: JsonObject) = JsonObject().apply {
        listOf("main_button", "message", "title", "type", "actions", "params").forEach { add(it, notification[it]?.deepCopy()) }
    }

    /** A shopper reads only their own notifications. */
    private fun owned(shopperId: Int, key: String): JsonObject {
        val notification = notifications.firstOrNull { it["key"].asString == key }
            ?: throw ApiError(404, "notification_not_found", "There is no notification $key.")
        if (notification["shopper_id"].asInt != shopperId) {
            throw ApiError(403, "forbidden", "The notification belongs to another shopper.")
        }
        return notification
    }

    /** The notification whose main button calls this method and URL (the app calls the URL's last segment). */
    private fun optionOf(method: String, endpoint: String) = notifications.firstOrNull {
        val option = it["main_button"]?.takeIf { o -> o.isJsonObject }?.asJsonObject ?: return@firstOrNull false
        option["url"].asString.substringAfterLast('/') == endpoint &&
            (option["method"].asString.uppercase().takeIf { m -> m in setOf("POST", "PUT") } ?: "GET") == method
    }

    private fun channelOf(notification: JsonObject): String {
        val shopperId = notification["shopper_id"].asInt
        val country = backend.shopper(shopperId)["country"].asString.lowercase()
        return "$country/storekeepers/$shopperId/notifications/${notification["key"].asString}"
    }

    private fun publish(notification: JsonObject) = BackendDatabase.write(databaseUrl, channelOf(notification), "true")

    private companion object {
        val DUE = Regex("now([+-]\\d+)m")
    }
}
