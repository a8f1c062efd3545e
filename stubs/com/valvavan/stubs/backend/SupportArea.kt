// Part of the backend stand-in (BackendStandIn): the help centre's API area. It stands in for the support
// actions manager (the no-live menu, support options and articles, the live typifications, their validation
// and automatic actions), the support flows' screens, the ticket manager (tickets, replies, attachments), the
// realtime interface's SAM notification, the order audit and the cancel with charge, the help centre's version
// split, its static content (FAQ trees) and its orders and inbox, with the state in memory, seeded from
// backend-seed-support.json. A live-support ticket is written into the Firebase Realtime Database stand-in's
// server (see stubs/com/google/firebase/database) at the help centre channel, where the app listens for it.
package com.valvavan.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

class SupportArea(private val backend: BackendState) : BackendArea {

    private val seed: JsonObject = backend.seed
    private val tickets = ArrayList<JsonObject>().apply {
        seed.getAsJsonArray("support_tickets")?.forEach { add(it.asJsonObject.deepCopy()) }
    }
    private val attachments = ArrayList<JsonObject>()
    private val sequence = AtomicLong(6000)
    private val desk = Executors.newSingleThreadScheduledExecutor { Thread(it, "support-desk").apply { isDaemon = true } }

    override fun route(call: BackendCall): Boolean {
        val s = call.segments
        val p = call.path
        when {
            call.method == "POST" && p == "support-ab-proxy/split/HELP_CENTER_VERSION" ->
                call.answer(version(call.session(), call.query["is_live"] == "true"))

            // No-live help centre.
            call.method == "GET" && p == "support-actions-manager/help-center/rt/support-menu" -> {
                call.session()
                call.answer(JsonObject().apply { add("categories", menu()) })
            }
            call.method == "GET" && p.startsWith("support-actions-manager/help-center/rt/support-options/article/") -> {
                call.session()
                call.answer(article(s.last()))
            }
            call.method == "GET" && p == "support-actions-manager/help-center/rt/support-options" -> {
                call.session()
                call.answer(options(call.query["appScreenId"].orEmpty()))
            }
            call.method == "GET" && p.startsWith("support-actions-manager/help-center/rt/support-options/") -> {
                ownOrder(call.session(), s.last())
                val screen = if (call.query["isBundle"] == "true") "order_bundle" else call.query["appScreenId"].orEmpty()
                call.answer(options(screen))
            }

            // Tickets.
            call.method == "GET" && p == "api/ticket-manager/tickets/user" -> {
                val shopperId = call.session()
                call.answer(JsonObject().apply {
                    add("docs", JsonArray().apply { synchronized(tickets) { tickets.filter { it["shopper_id"].asInt == shopperId }.forEach { add(doc(it)) } } })
                })
            }
            call.method == "POST" && p == "api/ticket-manager/tickets/attachment" -> call.answer(attach(call.session(), call))
            call.method == "POST" && p == "api/ticket-manager/tickets" -> {
                createTicket(call.session(), call.json())
                call.answer(JsonObject(), 201)
            }
            call.method == "GET" && s.size == 4 && p.startsWith("api/ticket-manager/tickets/") ->
                call.answer(doc(ticket(call.session(), s[3])))
            call.method == "POST" && s.size == 5 && p.startsWith("api/ticket-manager/tickets/") && s[4] == "user-messages" ->
                call.answer(reply(call.session(), s[3], call.json()["message"]?.takeIf { it.isJsonPrimitive }?.asString))

            // Static content.
            call.method == "GET" && p.startsWith("api/support-static-content/tree/") -> {
                call.session()
                val tree = call.query["category_id"]?.takeIf { it.isNotBlank() }
                    ?.let { seed.getAsJsonObject("faq_categories")[it] }
                    ?: seed.getAsJsonObject("faq_trees")[s.last()]
                    ?: throw ApiError(404, "tree_not_found", "No content tree ${s.last()}.")
                call.answer(tree.deepCopy())
            }
            call.method == "GET" && p.startsWith("api/support-static-content/content/") -> {
                call.session()
                val content = seed.getAsJsonObject("faq_contents")[s.last()]?.asJsonObject
                    ?: throw ApiError(404, "content_not_found", "No content ${s.last()}.")
                call.answer(JsonObject().apply {
                    add("title", content["title"])
                    add("content", content.deepCopy())
                })
            }

            // The help centre's orders and inbox.
            call.method == "GET" && p == "api/support-order" -> call.answer(supportOrders(call.session()))
            call.method == "GET" && p == "api/support-chats/inbox" -> call.answer(inbox(call.session(), call.query))

            // Live support.
            call.method == "GET" && s.size == 5 && p.startsWith("support-actions-manager/typifications/last-open/") -> {
                val shopperId = call.session()
                ownOrder(shopperId, s[4])
                // The option of the order's last open SAM ticket; an empty one when there is none.
                val last = synchronized(tickets) {
                    tickets.lastOrNull { it["sam_order_id"]?.asString == s[4] && it["status"].asString == "open" }
                }
                call.answer(JsonObject().apply { add("data", last?.let { option(it["typification"].asString) } ?: JsonObject()) })
            }
            call.method == "GET" && s.size in 3..4 && s[0] == "support-actions-manager" && s[2] == "typifications" -> {
                ownOrder(call.session(), call.query["orderId"].orEmpty())
                call.answer(JsonObject().apply {
                    addProperty("success", true)
                    add("data", children(s.getOrElse(3) { "" }))
                })
            }
            call.method == "POST" && p == "support-actions-manager/typifications/validate" -> {
                val body = call.json()
                call.answer(validate(call.session(), body.text("typification"), body.text("order_id")))
            }
            call.method == "POST" && p == "support-actions-manager/flow-actions/execute" -> {
                val body = call.json()
                val order = ownOrder(call.session(), body.text("order_id"))
                option(body.text("typification_id"))
                synchronized(backend.orders) { order.add("support_actions", (order["support_actions"] ?: JsonArray()).asJsonArray.apply { add(body.text("typification_id")) }) }
                call.answerEmpty()
            }
            call.method == "POST" && p == "api/support-flows/screens/build-screen" -> {
                val body = call.json()
                ownOrder(call.session(), body.text("order_id"))
                val screen = seed.getAsJsonObject("support_screens")[body.text("screen_id")]
                    ?: throw ApiError(404, "screen_not_found", "No screen ${body.text("screen_id")}.")
                call.answer(JsonObject().apply {
                    addProperty("status", "success")
                    add("data", screen.deepCopy())
                })
            }
            call.method == "POST" && p == "realtime-interface/notification" -> call.answer(notify(call.session(), call.json()))
            call.method == "PUT" && s.size == 5 && s[0] == "api" && s[1] == "orders" && s[3] == "update" && s[4] == "cancel_by_sk_with_charge" ->
                call.answer(cancelWithCharge(call.session(), s[2], call.json()))
            call.method == "POST" && p == "lupe/crm-sk/api/audit/order/typing/mobile" -> {
                val shopperId = call.session()
                val body = call.json()
                if (body["storekeeper_id"]?.asInt != shopperId) throw ApiError(403, "forbidden", "The audit names another shopper.")
                val order = ownOrder(shopperId, body.text("order_id"))
                // Recorded on the order with where the shopper stood and the photo's address.
                synchronized(backend.orders) { order.add("audits", (order["audits"] ?: JsonArray()).asJsonArray.apply { add(body.deepCopy()) }) }
                println("(backend) audit ${body.text("risk_id")} of order ${body.text("order_id")} at ${body.text("lat")}, ${body.text("lng")}: ${body.text("url_picture")}")
                call.answer(JsonObject().apply { addProperty("risk_id", body.text("risk_id")); addProperty("status", "received") })
            }
            else -> return false
        }
        return true
    }

    // ---- the version split ----

    private fun version(shopperId: Int, live: Boolean): JsonElement {
        val split = seed.getAsJsonObject("help_center_split").getAsJsonObject(if (live) "live" else "no_live")
        val version = (split[shopperId.toString()] ?: split["default"]).asInt
        return JsonObject().apply {
            add("config", JsonObject().apply { addProperty("version", version) })
            addProperty("feature", "HELP_CENTER_VERSION")
            addProperty("treatment", "v$version")
        }
    }

    // ---- menu, sections and articles ----

    private fun menu(): JsonArray = JsonArray().apply {
        seed.getAsJsonArray("support_menu").forEach { entry ->
            add(entry.asJsonObject.deepCopy().apply { add("sections", sections(getAsJsonArray("sections"))) })
        }
    }

    private fun options(appScreenId: String): JsonArray =
        sections(seed.getAsJsonObject("support_options").getAsJsonArray(appScreenId)
            ?: throw ApiError(404, "screen_not_found", "No support options for the screen $appScreenId."))

    private fun sections(ids: JsonArray): JsonArray = JsonArray().apply {
        ids.forEach { id ->
            val section = seed.getAsJsonObject("support_sections").getAsJsonObject(id.asString)
            add(JsonObject().apply {
                add("id", id)
                add("name", section["name"])
                add("articles", JsonArray().apply { section.getAsJsonArray("articles").forEach { add(article(it.asString)) } })
            })
        }
    }

    private fun article(articleId: String): JsonObject {
        val article = seed.getAsJsonObject("support_articles")[articleId]?.asJsonObject
            ?: throw ApiError(404, "article_not_found", "The article does not exist.")
        return article.deepCopy().apply {
            addProperty("id", articleId)
            addProperty("article_id", articleId)
        }
    }

    // ---- tickets ----

    /** A ticket is read and answered only by the shopper who made it. */
    private fun ticket(shopperId: Int, ticketId: String): JsonObject = synchronized(tickets) {
        tickets.firstOrNull { it["ticketId"].asString == ticketId && it["shopper_id"].asInt == shopperId }
    } ?: throw ApiError(404, "ticket_not_found", "The ticket does not exist.")

    private fun doc(ticket: JsonObject): JsonObject = synchronized(tickets) {
        val profile = backend.profile(ticket["shopper_id"].asInt)
        JsonObject().apply {
            add("_id", ticket["ticketId"])
            add("ticketId", ticket["ticketId"])
            add("comment", ticket["comment"].deepCopy())
            add("requester", JsonObject().apply {
                add("email", profile["email"])
                add("name", profile["name"])
            })
            addProperty("provider", "ticket-manager")
            addProperty("userType", "rt")
            add("status", ticket["status"])
            add("subject", ticket["subject"])
            addProperty("userId", ticket["shopper_id"].asString)
            add("orderId", ticket["orderId"])
            add("messages", ticket["messages"].deepCopy())
            add("timestamp", ticket["timestamp"])
        }
    }

    /**
     * The requester must be the shopper of the session; the comment and each field of the article's form
     * (text and list fields; a list's first item is its placeholder) must hold a value.
     */
    private fun createTicket(shopperId: Int, body: JsonObject) {
        if (body["skId"]?.asLong != shopperId.toLong()) throw ApiError(403, "forbidden", "The ticket names another shopper.")
        val articleId = body.text("articleId")
        val article = article(articleId)
        val comment = body.getAsJsonObject("comment") ?: JsonObject()
        if (comment.text("body").isBlank()) throw ApiError(422, "missing_fields", "Describe your request.")
        val values = body.getAsJsonArray("custom_fields")?.associate {
            it.asJsonObject["id"].asString to it.asJsonObject["value"]?.takeIf { v -> v.isJsonPrimitive }?.asString.orEmpty()
        }.orEmpty()
        form(article)?.let { form ->
            val missing = (form.getAsJsonArray("text") ?: JsonArray()).map { it.asJsonObject } .filter { values[it.text("id")].isNullOrBlank() }.map { it.text("hint") } +
                (form.getAsJsonArray("list") ?: JsonArray()).map { it.asJsonObject }.filter {
                    val value = values[it.text("id")]
                    value.isNullOrBlank() || value == it.getAsJsonArray("items").firstOrNull()?.asString
                }.map { it.text("id") }
            if (missing.isNotEmpty()) throw ApiError(422, "missing_fields", "Complete the fields: ${missing.joinToString()}.")
        }
        val now = LocalDateTime.now().format(TIME)
        val ticket = JsonObject().apply {
            addProperty("ticketId", "T-${sequence.incrementAndGet()}")
            addProperty("shopper_id", shopperId)
            addProperty("articleId", articleId)
            addProperty("subject", body.text("subject").ifBlank { article.text("title") })
            addProperty("status", "open")
            addProperty("orderId", values.values.firstOrNull { v -> backend.orders.any { it["id"].asString == v } }.orEmpty())
            addProperty("timestamp", now)
            add("comment", comment.deepCopy())
            add("messages", JsonArray().apply { add(message("in", comment.text("body"), now)) })
        }
        synchronized(tickets) { tickets += ticket }
        println("(backend) ticket ${ticket.text("ticketId")} of shopper $shopperId: ${comment.text("body")}; fields ${values.entries.joinToString { "${it.key}=${it.value}" }}")
    }

    /** A reply: not empty, and only to an open ticket. */
    private fun reply(shopperId: Int, ticketId: String, text: String?): JsonElement {
        val ticket = ticket(shopperId, ticketId)
        if (text.isNullOrBlank()) throw ApiError(422, "missing_fields", "Write your reply.")
        synchronized(tickets) {
            if (ticket["status"].asString == "closed") throw ApiError(409, "ticket_closed", "The ticket is closed.")
            val message = message("in", text, LocalDateTime.now().format(TIME))
            ticket.getAsJsonArray("messages").add(message)
            return message.deepCopy()
        }
    }

    private fun message(direction: String, text: String, sentAt: String) = JsonObject().apply {
        addProperty("_id", "m-${sequence.incrementAndGet()}")
        addProperty("direction", direction)
        addProperty("text", text)
        addProperty("sentAt", sentAt)
    }

    /** A multipart upload: the file part is stored, and its resource id is what a ticket's comment lists. */
    private fun attach(shopperId: Int, call: BackendCall): JsonElement {
        val type = call.exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        val boundary = type.substringAfter("boundary=", "").trim('"')
        val part = call.body.split("--$boundary").firstOrNull { it.contains("filename=") }
            ?: throw ApiError(400, "missing_file", "The request carries no file.")
        val name = Regex("filename=\"([^\"]*)\"").find(part)?.groupValues?.get(1).orEmpty()
        val size = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1).size
        if (size == 0) throw ApiError(400, "missing_file", "The file is empty.")
        val id = "att-${sequence.incrementAndGet()}"
        val now = LocalDateTime.now().format(TIME)
        val data = JsonObject().apply {
            addProperty("_id", id)
            addProperty("resourceId", id)
            addProperty("provider", "ticket-manager")
            addProperty("mime_type", if (name.endsWith(".png")) "image/png" else "image/jpeg")
            addProperty("filename", name)
            addProperty("size", size)
            addProperty("s3_resource_id", "support/$shopperId/$id")
            addProperty("location", "https://127.0.0.1/static/support/$id")
            addProperty("create_at", now)
            addProperty("updatedAt", now)
        }
        synchronized(attachments) { attachments += data }
        return JsonArray().apply { add(JsonObject().apply { add("data", data) }) }
    }

    private fun form(article: JsonObject): JsonObject? =
        Regex("<form[^>]*>(.*?)</form>", RegexOption.DOT_MATCHES_ALL).find(article.text("body"))
            ?.let { BackendStandIn.parse(it.groupValues[1]) }

    // ---- orders and inbox ----

    private fun ownOrder(shopperId: Int, orderId: String): JsonObject = synchronized(backend.orders) {
        val order = backend.orders.firstOrNull { it["id"].asString == orderId }
            ?: throw ApiError(404, "order_not_found", "The order does not exist.")
        if (order["shopper_id"].asString != shopperId.toString()) throw ApiError(403, "forbidden", "The order is assigned to another shopper.")
        order
    }

    private fun supportOrders(shopperId: Int): JsonElement = synchronized(backend.orders) {
        val mine = backend.orders.filter { it["shopper_id"].asString == shopperId.toString() }
        fun row(order: JsonObject) = JsonObject().apply {
            add("id", order["id"])
            add("store_name", order.getAsJsonArray("stores")[0].asJsonObject["name"])
            add("store_logo", JsonNull.INSTANCE)
            add("state", order["status"])
            add("subtitle", order["user"].asJsonObject["name"])
            add("products_count", order["quantity_products"])
        }
        val active = mine.filter { it["status"].asString in BackendState.ACTIVE_STATES }
        val recent = mine - active.toSet()
        JsonObject().apply {
            addProperty("total_active_orders", active.size)
            add("active_orders", JsonArray().apply { active.forEach { add(row(it)) } })
            addProperty("total_recent_orders", recent.size)
            add("recent_orders", JsonArray().apply { recent.forEach { add(row(it)) } })
            addProperty("next_page", 0)
            addProperty("current_page", 0)
        }
    }

    private fun inbox(shopperId: Int, query: Map<String, String>): JsonElement {
        val page = query["page"]?.toIntOrNull() ?: 1
        val limit = query["limit"]?.toIntOrNull() ?: 20
        val chats = seed.getAsJsonArray("support_inbox").map { it.asJsonObject }.filter { it["shopper_id"].asInt == shopperId }
        val shown = chats.drop((page - 1) * limit).take(limit)
        val hasNext = chats.size > page * limit
        return JsonObject().apply {
            add("chats", JsonArray().apply { shown.forEach { add(it.deepCopy().apply { remove("shopper_id") }) } })
            addProperty("limit", limit)
            addProperty("paging_counter", page)
            addProperty("has_prev_page", page > 1)
            addProperty("has_next_page", hasNext)
            addProperty("nextPage", if (hasNext) page + 1 else page)
        }
    }

    // ---- live support ----

    private fun typifications(): JsonObject = seed.getAsJsonObject("typifications")

    /** A father typification ("root", the first screen's, for an empty key) with its options and where they lead. */
    private fun father(key: String): JsonObject =
        typifications().getAsJsonObject(key.ifEmpty { "root" })
            ?: throw ApiError(404, "typification_not_found", "No typifications under $key.")

    private fun children(key: String): JsonArray = father(key).getAsJsonArray("options").deepCopy()

    /** The father whose options hold the typification. */
    private fun fatherOf(typification: String): JsonObject =
        typifications().entrySet().map { it.value.asJsonObject }.firstOrNull { father ->
            father.getAsJsonArray("options").any { it.asJsonObject["typification"].asString == typification }
        } ?: throw ApiError(404, "typification_not_found", "No typification $typification.")

    private fun option(typification: String): JsonObject =
        fatherOf(typification).getAsJsonArray("options").map { it.asJsonObject }
            .first { it["typification"].asString == typification }.deepCopy()

    /**
     * Whether the typification can go on for this order: only while the order is active. Where it leads
     * (next_step, and the screen of a screen flow) comes from its father.
     */
    private fun validate(shopperId: Int, typification: String, orderId: String): JsonElement {
        val order = ownOrder(shopperId, orderId)
        val option = option(typification)
        val father = fatherOf(typification)
        val status = order["status"].asString
        val canContinue = status in BackendState.ACTIVE_STATES
        return JsonObject().apply {
            add("data", JsonObject().apply {
                addProperty("can_continue", canContinue)
                addProperty("validation_code", if (canContinue) "OK" else "ORDER_NOT_ACTIVE")
                addProperty("message", if (canContinue) father.text("message").ifEmpty { option.text("message") } else "The order is $status: support for it is closed.")
                if (canContinue) addProperty("next_step", father["next_step"].asString) else addProperty("next_step", "stop")
                add("data", JsonObject().apply {
                    addProperty("key", typification)
                    addProperty("screenId", father.text("screen_id"))
                })
            })
        }
    }

    /** A SAM ticket (a typification sent to support): stored for its order and written to the help centre channel. */
    private fun notify(shopperId: Int, body: JsonObject): JsonElement {
        if (body["sender_id"]?.asInt != shopperId) throw ApiError(403, "forbidden", "The notification names another sender.")
        val order = ownOrder(shopperId, body.text("order_id"))
        val typification = body.text("notification_type")
        option(typification)
        val id = sequence.incrementAndGet()
        val key = "sam-$id"
        val now = LocalDateTime.now()
        val answer = JsonObject().apply {
            addProperty("id", id)
            addProperty("firebase_key", key)
            body.entrySet().forEach { (k, v) -> add(k, v.deepCopy()) }
            addProperty("receiver_type", "support")
            addProperty("viewed_at", "")
            addProperty("created_at", now.format(TIME))
            addProperty("timestamp", System.currentTimeMillis())
            addProperty("firebase_database", databaseUrl())
        }
        synchronized(tickets) {
            tickets += JsonObject().apply {
                addProperty("ticketId", key)
                addProperty("shopper_id", shopperId)
                addProperty("sam_order_id", order["id"].asString)
                addProperty("typification", typification)
                addProperty("status", "open")
                addProperty("subject", body.text("notification_description"))
                addProperty("orderId", order["id"].asString)
                addProperty("timestamp", now.format(TIME))
                add("comment", JsonObject().apply { addProperty("body", body.text("data")); add("uploads", body["image"]?.deepCopy() ?: JsonArray()) })
                add("messages", JsonArray())
            }
        }
        val path = "${channel(shopperId, order["id"].asString)}/$key"
        BackendDatabase.write(databaseUrl(), path, JsonObject().apply {
            addProperty("chat_type", "support_storekeeper")
            addProperty("notification_type", typification)
            addProperty("notification_description", body.text("notification_description"))
            addProperty("data", body.text("data"))
            addProperty("name", body.text("name"))
            addProperty("viewed", false)
            addProperty("sender_type", body.text("sender_type"))
            addProperty("timestamp", System.currentTimeMillis())
            addProperty("order_id", order["id"].asString)
        }.toString())
        // The support desk takes the ticket a moment later: its status moves on in the channel, where the app hears it.
        desk.schedule({ BackendDatabase.write(databaseUrl(), "$path/status", "\"in_progress\"") }, 2, TimeUnit.SECONDS)
        return answer
    }

    /** Refused for an order that is not the shopper's or that is already cancelled; otherwise it is cancelled with a charge. */
    private fun cancelWithCharge(shopperId: Int, orderId: String, body: JsonObject): JsonElement {
        val order = ownOrder(shopperId, orderId)
        synchronized(backend.orders) {
            if (order["status"].asString == "canceled") throw ApiError(409, "order_already_cancelled", "The order is already cancelled.")
            if (body.text("cancelation_reason").isBlank()) throw ApiError(422, "missing_reason", "A cancellation needs a reason.")
            order.addProperty("status", "canceled")
            order.addProperty("cancelation_reason", body.text("cancelation_reason"))
            order.addProperty("charged_to_customer", true)
        }
        return JsonObject().apply {
            addProperty("order_id", orderId)
            addProperty("status", "canceled")
        }
    }

    private fun databaseUrl(): String = backend.chatConfiguration().asJsonObject["realtime-database"].asString.trimEnd('/')

    /** The order's help centre channel (R.string.channel_firebase_help_center: <country>/help_center/<order>). */
    private fun channel(shopperId: Int, orderId: String) = "${backend.shopper(shopperId)["country"].asString.lowercase()}/help_center/$orderId"

    private fun JsonObject.text(name: String): String = get(name)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()

    companion object {
        private val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
    }
}
