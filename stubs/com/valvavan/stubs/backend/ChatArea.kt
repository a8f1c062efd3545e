// Part of the backend stand-in (BackendStandIn): the chats' API area. It stands in for the realtime
// interface (order chats, acks, the chat version split), the support chats service (messages, read marks,
// timers, server time, the order header) and the support attachments store, with the chats' state in
// memory, seeded from backend-seed-chat.json. The live side goes through the Firebase Realtime Database
// stand-in's server (stubs/com/google/firebase/database/DatabaseServer.java), which this area writes into
// as the real backend does: each message under <country>/chats/<order>/<chat type>/<key>, each shopper's
// unread counts under <country>/chat_counters/<shopper>/<order>/<chat type>, and the support chats under
// their paths (support_storekeeper/<order>, non_live_chat/<shopper>, ...).
package com.valvavan.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

class ChatArea(private val backend: BackendState) : BackendArea {

    /** One chat: an order's chat of one type, or a support chat at a database path. */
    private class Chat(
        val id: String,
        val path: String,
        val orderId: String,
        val type: String,
        val shopperId: Int,
        /** What the other side (customer or agent) answers, one per shopper message, in order (a list: messages sent together). */
        val replies: MutableList<JsonElement>
    ) {
        val messages = LinkedHashMap<String, JsonObject>()
    }

    private val seed: JsonObject = backend.seed.getAsJsonObject("chat_area") ?: JsonObject()
    private val databaseUrl = backend.chatConfiguration().asJsonObject["realtime-database"].asString.trimEnd('/')
    private val chats = ConcurrentHashMap<String, Chat>()

    /** The chat each shopper's chat screen fetched last (by shopper id): the screen open now. */
    private val fetched = ConcurrentHashMap<Int, Chat>()
    private val attachments = ConcurrentHashMap<String, Pair<String, ByteArray>>()
    private val sequence = AtomicLong()
    private val replies = Executors.newSingleThreadScheduledExecutor { Thread(it, "chat-replies").apply { isDaemon = true } }

    init {
        seed.getAsJsonArray("chats")?.forEach { element ->
            val entry = element.asJsonObject
            val orderId = entry["order_id"].asString
            val type = entry["chat_type"].asString
            val shopperId = entry["shopper_id"]?.asInt ?: shopperOf(orderId)
            val path = entry["path"]?.asString ?: "${country(shopperId)}/chats/$orderId/$type"
            val chat = Chat("chat-$orderId-$type", path, orderId, type, shopperId,
                entry.getAsJsonArray("replies")?.toMutableList() ?: ArrayList())
            chats[chat.id] = chat
            synchronized(chat) {
                entry.getAsJsonArray("messages")?.forEach { store(chat, message(chat, it.asJsonObject)) }
                countUnread(chat)
            }
        }
    }

    override fun route(call: BackendCall): Boolean {
        val s = call.segments
        when {
            call.method == "POST" && call.path == "support-ab-proxy/split/CHAT_VERSION" -> {
                call.session()
                val version = seed.getAsJsonObject("chat_versions")?.get(call.query["chat_type"].orEmpty())?.asInt ?: 1
                call.answer(JsonObject().apply { add("config", JsonObject().apply { addProperty("version", version) }) })
            }
            call.method == "GET" && s.size == 4 && s[0] == "realtime-interface" && s[1] == "orders" && s[3] == "chats" -> {
                val chat = orderChat(call.session(), s[2], call.query["chat_type"].orEmpty())
                fetched[chat.shopperId] = chat
                call.answer(JsonArray().apply { synchronized(chat) { chat.messages.values.forEach { add(it.deepCopy()) } } })
            }
            call.method == "POST" && call.path == "realtime-interface/chat" -> call.answer(send(call.session(), call.json()))
            call.method == "PUT" && s.size == 4 && s[0] == "realtime-interface" && s[1] == "chat" && s[3] == "ack" -> {
                ack(call.session(), s[2])
                call.answerEmpty()
            }
            call.method == "GET" && call.path == "api/support-chats" && call.query.containsKey("path") -> {
                val shopperId = call.session()
                val path = call.query["path"].orEmpty()
                val chat = supportChat(shopperId, path)
                // An order's path (<country>/orders/<order>) also holds the order's live support chats.
                val live = chats.values.filter { it.type in LIVE_CHATS && it.shopperId == shopperId && path == "${country(shopperId)}/orders/${it.orderId}" }
                call.answer(JsonObject().apply { add("messages", JsonArray().apply { (listOfNotNull(chat) + live).forEach { addAll(messagesOf(it)) } }) })
            }
            call.method == "GET" && call.path == "api/support-chats" -> {
                val chat = orderChat(call.session(), call.query["order_id"].orEmpty(), call.query["chat_type"].orEmpty())
                call.answer(JsonObject().apply { add("messages", messagesOf(chat)) })
            }
            call.method == "POST" && call.path == "api/support-chats" -> {
                val shopperId = call.session()
                val body = call.json()
                when {
                    body.text("chat_type") in LIVE_CHATS && body.text("data").isBlank() -> {
                        openLiveSupport(shopperId, body)
                        call.answerEmpty()
                    }
                    body.has("typification") -> {
                        openAutomaticSupport(shopperId, body)
                        call.answerEmpty()
                    }
                    body.has("chat_type") -> {
                        sendSupport(shopperId, body)
                        call.answerEmpty()
                    }
                    else -> {
                        val message = send(shopperId, body)
                        call.answer(JsonObject().apply {
                            add("chat_id", message["chat_id"])
                            add("message_id", message["id"])
                        })
                    }
                }
            }
            call.method == "PUT" && call.path == "api/support-chats" -> {
                answerWidget(call.session(), call.json())
                call.answerEmpty()
            }
            call.method == "POST" && call.path == "api/support-chats/messages-read" -> {
                markRead(call.session(), call.json()["chat_id"]?.takeIf { it.isJsonPrimitive }?.asString.orEmpty())
                call.answerEmpty()
            }
            call.method == "POST" && (call.path == "api/cns-gateway-ms/support-chats/invalidate-timer" ||
                call.path == "api/support-chats/invalidate-timer") -> {
                invalidateTimer(call.session(), call.json())
                call.answerEmpty()
            }
            call.method == "GET" && call.path == "api/support-chats/server-time" -> {
                call.session()
                call.answer(JsonObject().apply { addProperty("date", Instant.now().toString()) })
            }
            call.method == "GET" && s.size == 3 && s[0] == "api" && s[1] == "support-order" -> {
                val order = backend.order(call.session(), s[2]).asJsonObject
                call.answer(JsonObject().apply {
                    add("id", order["id"])
                    add("state", order["status"])
                    add("store", order.getAsJsonArray("stores")[0])
                    add("store_logo", null)
                })
            }
            call.method == "GET" && call.path == "realtime-interface/firebase/status" -> {
                call.session()
                call.answer(JsonObject().apply {
                    addProperty("reference", databaseUrl)
                    add("status", backend.chatConfiguration().asJsonObject["realtime-status"])
                })
            }
            call.method == "POST" && call.path == "api/support-attachments/multiple" -> {
                call.session()
                call.answer(storeAttachment(call))
            }
            call.method == "GET" && s.size == 4 && s[0] == "api" && s[1] == "support-attachments" -> {
                val (type, bytes) = attachments[s[2]] ?: throw ApiError(404, "attachment_not_found", "The file does not exist.")
                call.answer(type, bytes)
            }
            else -> return false
        }
        return true
    }

    // ---- order chats ----

    /** The chat of this type of one of the shopper's orders; another shopper's order is refused. */
    private fun orderChat(shopperId: Int, orderId: String, type: String): Chat {
        val owner = shopperOf(orderId)
        if (owner != shopperId) throw ApiError(403, "forbidden", "The chat belongs to another shopper's order.")
        if (type.isBlank()) throw ApiError(400, "invalid_chat_type", "chat_type is required.")
        return chats.computeIfAbsent("chat-$orderId-$type") {
            Chat(it, "${country(shopperId)}/chats/$orderId/$type", orderId, type, shopperId, ArrayList())
        }
    }

    /**
     * A shopper's message: to the chat the body names (order_id), else to the one of its type the chat screen
     * fetched last (the screen sends no order), else to the one whose database location the app listens to. Stored with its
     * author and time, written where the app listens, and answered by the other side when it has a reply.
     */
    private fun send(shopperId: Int, body: JsonObject): JsonObject {
        val data = body.text("data")
        val dataType = body.text("data_type").ifBlank { "text" }
        if (data.isBlank()) throw ApiError(400, "empty_message", "The message has no content.")
        val type = body.text("chat_type").ifBlank { body.text("type") }
        val chat = body.text("order_id").takeIf { it.isNotBlank() }?.let { orderChat(shopperId, it, type) }
            ?: fetched[shopperId]?.takeIf { type.isBlank() || it.type == type } ?: openChat(shopperId, type)
        val profile = backend.profile(shopperId)
        val message = message(chat, JsonObject().apply {
            addProperty("sender", "shopper")
            addProperty("data", data)
            addProperty("data_type", dataType)
            add("duration", body["duration"]?.takeIf { it.isJsonPrimitive })
        }, profile)
        synchronized(chat) { store(chat, message) }
        scheduleReply(chat)
        return message.deepCopy().apply { addProperty("firebase_database", databaseUrl) }
    }

    private fun openChat(shopperId: Int, type: String): Chat {
        val prefix = "${country(shopperId)}/chats/"
        val listened = BackendDatabase.listens(databaseUrl).lastOrNull { path ->
            path.startsWith(prefix) && path.removePrefix(prefix).split('/').let { it.size == 2 && (type.isBlank() || it[1] == type) }
        } ?: throw ApiError(409, "no_open_chat", "There is no open chat to send the message to.")
        val (orderId, chatType) = listened.removePrefix(prefix).split('/')
        return orderChat(shopperId, orderId, chatType)
    }

    private fun ack(shopperId: Int, messageId: String) {
        val chat = chats.values.firstOrNull { c -> synchronized(c) { c.messages.values.any { it.text("id") == messageId } } }
            ?: throw ApiError(404, "message_not_found", "The message does not exist.")
        if (chat.shopperId != shopperId) throw ApiError(403, "forbidden", "The chat belongs to another shopper's order.")
        synchronized(chat) {
            chat.messages.values.filter { it.text("id") == messageId && !it.mine() }.forEach {
                it.addProperty("viewed", true)
                write("${chat.path}/${it.text("key")}", it)
            }
            countUnread(chat)
        }
    }

    /** Read marks: every message of the chat the shopper received is seen, and its unread count is cleared. */
    private fun markRead(shopperId: Int, chatId: String) {
        if (chatId.isBlank()) throw ApiError(400, "invalid_chat_id", "chat_id is required.")
        val chat = chats[chatId] ?: throw ApiError(404, "chat_not_found", "The chat does not exist.")
        if (chat.shopperId != shopperId) throw ApiError(403, "forbidden", "The chat belongs to another shopper.")
        synchronized(chat) {
            chat.messages.values.filter { !it.mine() && !it.viewed() }.forEach {
                it.addProperty("viewed", true)
                write("${chat.path}/${it.text("key")}", it)
            }
            countUnread(chat)
        }
    }

    /** A widget answer (an option, a CSAT rating, an uploaded image): stored on its message, then answered. */
    private fun answerWidget(shopperId: Int, body: JsonObject) {
        val chat = chats[body.text("chat_id")]
            ?: body.text("path").takeIf { it.isNotBlank() }?.let { supportChat(shopperId, it) }
            ?: body.text("order_id").takeIf { it.isNotBlank() }?.let { orderChat(shopperId, it, body.text("chat_type")) }
            ?: throw ApiError(404, "chat_not_found", "The chat does not exist.")
        if (chat.shopperId != shopperId) throw ApiError(403, "forbidden", "The chat belongs to another shopper.")
        val messageId = body.text("messageId").ifBlank { body.text("message_id") }
        synchronized(chat) {
            val message = chat.messages.values.firstOrNull { it.text("id") == messageId }
                ?: throw ApiError(404, "message_not_found", "The message does not exist.")
            val response = body["widgetResponse"] ?: body["payload"] ?: JsonObject()
            message.getAsJsonObject("widget")?.entrySet()?.forEach { (_, widget) ->
                if (widget.isJsonObject) widget.asJsonObject.add("widgetResponse", response.deepCopy())
            }
            write("${chat.path}/${message.text("key")}", message)
        }
        scheduleReply(chat)
    }

    private fun invalidateTimer(shopperId: Int, body: JsonObject) {
        val orderId = body.text("order_id")
        if (orderId.isNotBlank()) {
            if (shopperOf(orderId) != shopperId) throw ApiError(403, "forbidden", "The order is assigned to another shopper.")
        } else {
            val chat = chats[body.text("chat_id")] ?: throw ApiError(404, "chat_not_found", "The chat does not exist.")
            if (chat.shopperId != shopperId) throw ApiError(403, "forbidden", "The chat belongs to another shopper.")
        }
    }

    // ---- support chats ----

    /** The support chat at a database path: seeded, or opened by the shopper's first message there. */
    private fun supportChat(shopperId: Int, path: String): Chat? {
        val chat = chats.values.firstOrNull { it.path == path } ?: return null
        if (chat.shopperId != shopperId) throw ApiError(403, "forbidden", "The chat belongs to another shopper.")
        return chat
    }

    /**
     * A shopper's message in a support chat: in the chat the body names (chat_id), else in the one at the path
     * the app listens to for it (a non-live chat of an order at <country>/orders/<order>, any other at
     * <country>/profiles/<shopper>), opened by it. The app's initiate_chat opens the chat and is answered.
     */
    private fun sendSupport(shopperId: Int, body: JsonObject) {
        val dataType = body.text("data_type").ifBlank { "text" }
        val data = body.text("data")
        if (data.isBlank() && dataType != "initiate_chat") throw ApiError(400, "empty_message", "The message has no content.")
        val type = body.text("chat_type")
        val orderId = body.text("order_id")
        if (orderId.isNotBlank() && shopperOf(orderId) != shopperId) {
            throw ApiError(403, "forbidden", "The order is assigned to another shopper.")
        }
        val chat = chats[body.text("chat_id")]?.also {
            if (it.shopperId != shopperId) throw ApiError(403, "forbidden", "The chat belongs to another shopper.")
        } ?: run {
            val path = if (orderId.isNotBlank() && type in NON_LIVE_CHATS) "${country(shopperId)}/orders/$orderId"
                else "${country(shopperId)}/profiles/$shopperId"
            chats.values.firstOrNull { it.path == path } ?: Chat("chat-" + path.replace('/', '-'), path, orderId, type, shopperId,
                seed.getAsJsonArray("support_replies")?.toMutableList() ?: ArrayList()
            ).also { chats[it.id] = it }
        }
        val message = message(chat, JsonObject().apply {
            addProperty("sender", "shopper")
            addProperty("data", data)
            addProperty("data_type", dataType)
        }, backend.profile(shopperId))
        synchronized(chat) { store(chat, message) }
        scheduleReply(chat)
    }

    /** The shopper opens an order's live support chat: the agent's greeting comes once, to a chat with no messages yet. */
    private fun openLiveSupport(shopperId: Int, body: JsonObject) {
        val chat = orderChat(shopperId, body.text("order_id"), body.text("chat_type"))
        if (synchronized(chat) { chat.messages.isEmpty() }) scheduleReply(chat)
    }

    private fun openAutomaticSupport(shopperId: Int, body: JsonObject) {
        val orderId = body.text("order_id")
        if (shopperOf(orderId) != shopperId) throw ApiError(403, "forbidden", "The order is assigned to another shopper.")
        orderChat(shopperId, orderId, "support_storekeeper")
    }

    // ---- attachments ----

    private fun storeAttachment(call: BackendCall): JsonObject {
        val contentType = call.exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        val boundary = contentType.substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) throw ApiError(400, "invalid_upload", "The upload is not multipart.")
        val files = JsonArray()
        // Latin-1 keeps each byte as one char, so a binary part (an image, a voice note) comes back whole.
        String(call.bytes, Charsets.ISO_8859_1).split("--$boundary").forEach { part ->
            val headers = String(part.substringBefore("\r\n\r\n", "").toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
            val content = part.substringAfter("\r\n\r\n", "").removeSuffix("\r\n")
            val name = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: return@forEach
            if (content.isEmpty()) return@forEach
            val type = Regex("Content-Type: *([^\r\n]+)", RegexOption.IGNORE_CASE).find(headers)?.groupValues?.get(1)
                ?: "application/octet-stream"
            val url = keep(name, type, content.toByteArray(Charsets.ISO_8859_1))
            files.add(JsonObject().apply {
                addProperty("value", url)
                addProperty("location", url)
            })
        }
        if (files.size() == 0) throw ApiError(400, "invalid_upload", "The upload holds no file.")
        return JsonObject().apply { add("data", files) }
    }

    /** A file kept as an attachment (an upload, or a seeded message's file); its URL. */
    private fun keep(name: String, type: String, bytes: ByteArray): String {
        val id = UUID.randomUUID().toString()
        attachments[id] = type to bytes
        return "https://127.0.0.1/api/support-attachments/$id/$name"
    }

    // ---- messages and the database ----

    /** "now", or minutes from now ("now-12m", "now+3m"), in epoch milliseconds; null for another text. */
    private fun timeOf(text: String): Long? = Regex("now(?:([+-]\\d+)m)?").matchEntire(text)?.let {
        System.currentTimeMillis() + (it.groupValues[1].toLongOrNull() ?: 0L) * 60_000
    }

    /** A widget's dates ("..._date": "now+3m") as the UTC time the app parses ("yyyy-MM-dd'T'HH:mm:ss"). */
    private fun resolveDates(element: JsonElement) {
        when {
            element.isJsonArray -> element.asJsonArray.forEach(::resolveDates)
            element.isJsonObject -> element.asJsonObject.entrySet().forEach { entry ->
                val time = entry.value.takeIf { entry.key.endsWith("_date") && it.isJsonPrimitive }?.let { timeOf(it.asString) }
                if (time != null) entry.setValue(JsonPrimitive(DATE.format(Instant.ofEpochMilli(time)))) else resolveDates(entry.value)
            }
        }
    }

    /** A message of the chat as the database holds it, from a seed or request entry ("sender": shopper, customer or agent). */
    private fun message(chat: Chat, entry: JsonObject, shopperProfile: JsonObject? = null): JsonObject {
        val sequence = sequence.incrementAndGet()
        val time = entry["at"]?.let { timeOf(it.asString) } ?: System.currentTimeMillis()
        val key = "m%013d%06d".format(time, sequence)
        val sender = entry.text("sender")
        val shopper = shopperProfile ?: backend.profile(chat.shopperId)
        val fromShopper = sender == "shopper"
        return JsonObject().apply {
            addProperty("id", (time / 1000 * 1000 + sequence % 1000).toString())
            addProperty("key", key)
            addProperty("firebase_key", key)
            addProperty("chat_id", chat.id)
            addProperty("order_id", chat.orderId)
            addProperty("chat_type", chat.type)
            addProperty("data", entry.getAsJsonObject("attachment")?.let {
                keep(it.text("name"), it.text("type"), Base64.getDecoder().decode(it.text("base64")))
            } ?: entry.text("data"))
            addProperty("data_type", entry.text("data_type").ifBlank { "text" })
            addProperty("timestamp", time)
            addProperty("duration", entry["duration"]?.takeIf { it.isJsonPrimitive }?.asLong ?: 0L)
            addProperty("viewed", fromShopper)
            addProperty("server_received", true)
            if (fromShopper) {
                addProperty("name", shopper["name"].asString)
                addProperty("sender_id", shopper["id"].asString)
                addProperty("sender_type", shopper["type"].asString.let { if (it == "personalshopper") it else "storekeeper" })
                addProperty("receiver_id", "")
                addProperty("receiver_type", if (chat.type.startsWith("client")) "client" else "support")
            } else {
                addProperty("name", entry.text("name").ifBlank { if (sender == "agent") "Soporte" else customerName(chat) })
                addProperty("sender_id", entry.text("sender_id").ifBlank { if (sender == "agent") "1" else "0" })
                addProperty("sender_type", if (sender == "agent") "support" else "client")
                addProperty("receiver_id", shopper["id"].asString)
                addProperty("receiver_type", "storekeeper")
            }
            addProperty("type", get("sender_type").asString)
            entry["widget"]?.let { add("widget", it.deepCopy().also(::resolveDates)) }
            entry["allow_reply"]?.let { add("allow_reply", it.deepCopy()) }
        }
    }

    /** Must be called holding the chat's lock. */
    private fun store(chat: Chat, message: JsonObject) {
        chat.messages[message.text("key")] = message
        write("${chat.path}/${message.text("key")}", message)
    }

    private fun scheduleReply(chat: Chat) {
        val reply = synchronized(chat) { chat.replies.removeFirstOrNull() } ?: return
        replies.schedule({
            synchronized(chat) {
                (if (reply.isJsonArray) reply.asJsonArray else listOf(reply)).forEach { store(chat, message(chat, it.asJsonObject)) }
                countUnread(chat)
            }
        }, (reply as? JsonObject)?.get("after_seconds")?.asLong ?: 2L, TimeUnit.SECONDS)
    }

    /** Must be called holding the chat's lock: the shopper's unread messages of the chat, where the home's counters read them. */
    private fun countUnread(chat: Chat) {
        if (chat.orderId.isBlank()) return
        val unread = chat.messages.values.count { !it.mine() && !it.viewed() }
        write("${country(chat.shopperId)}/chat_counters/${chat.shopperId}/${chat.orderId}/${chat.type}",
            JsonObject().apply { addProperty("unreads", unread) })
    }

    private fun messagesOf(chat: Chat) = JsonArray().apply { synchronized(chat) { chat.messages.values.forEach { add(it.deepCopy()) } } }

    private fun write(path: String, value: JsonElement?) = BackendDatabase.write(databaseUrl, path, value?.toString())

    private fun shopperOf(orderId: String): Int = synchronized(backend.orders) {
        backend.orders.firstOrNull { it["id"].asString == orderId }?.get("shopper_id")?.asInt
    } ?: throw ApiError(404, "order_not_found", "The order does not exist.")

    private fun customerName(chat: Chat): String = synchronized(backend.orders) {
        backend.orders.firstOrNull { it["id"].asString == chat.orderId }?.getAsJsonObject("user")?.get("name")?.asString
    } ?: "Cliente"

    private fun country(shopperId: Int) = backend.shopper(shopperId)["country"].asString.lowercase()

    private fun JsonObject.text(name: String): String = get(name)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()

    private fun JsonObject.mine() = text("sender_type") == "storekeeper" || text("sender_type") == "personalshopper"

    private fun JsonObject.viewed() = get("viewed")?.asBoolean == true

    private companion object {
        /** The support chats that are not live: one of an order is held at the order's path. */
        val DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(ZoneOffset.UTC)

        val LIVE_CHATS = setOf("support_storekeeper", "support_personalshopper")

        val NON_LIVE_CHATS = setOf("non_live_chat", "support_non_live_chats", "support_non_live_chats/support_storekeeper")
    }
}
