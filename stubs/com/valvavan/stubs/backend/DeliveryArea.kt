// Part of the backend stand-in (BackendStandIn): the orders after picking. The hand-over to the courier
// (handshake codes and their validation, delivery without a code, the courier's position channel and position), the
// shopper's courier requests and the products handed to the courier, steps of the checkout's widgets
// (shopper_request_rt; its options are PickingArea's), the
// incidents reported on a courier (the CMS), the orders waiting in a physical store (get-pending-by-store,
// take_shopper), an order's detail as the store screens read it, and the shopper's order history (the audit of
// an order left at a reception is SupportArea's). Seeded from backend-seed-delivery.json.
package com.valvavan.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class DeliveryArea(private val backend: BackendState) : BackendArea {

    private val seed: JsonObject = backend.seed.getAsJsonObject("delivery")

    /** Per order: the code its courier holds and the other codes offered beside it. */
    private val handshakes: Map<String, JsonObject> =
        seed.getAsJsonObject("handshakes").entrySet().associate { it.key to it.value.asJsonObject }

    /** Wrong codes tried per order; at MAX_ATTEMPTS the order can only be handed over with the courier's photo. */
    private val wrongAttempts = HashMap<String, Int>()

    /** The incidents reported and the courier requests made, as sent. */
    private val incidents = ArrayList<JsonObject>()
    private val courierRequests = ArrayList<JsonObject>()

    override fun route(call: BackendCall): Boolean {
        val s = call.segments
        val path = call.path
        when {
            // The order history: shoppers/api/shoppers/orders/history?type=&page=
            call.method == "GET" && path == "shoppers/api/shoppers/orders/history" ->
                call.answer(history(call.session(), call.query["type"].orEmpty(), call.query["page"]?.toIntOrNull() ?: 1))

            // Store orders.
            call.method == "GET" && path == "api/cns-gateway-ms/cpgops-orders-ms/orders/get-pending-by-store" ->
                call.answer(storeOrders(call.session(), call.query["shopper_id"], call.query["physical_store_id"]))
            call.method == "PUT" && s.size == 5 && path.startsWith("api/rt-order-modification/modification/take_shopper/") -> {
                takeOrder(call.session(), s[4])
                call.answerEmpty()
            }
            // An order read outside the shopper's own (only_shopper=false): one of the shopper's stores' orders.
            call.method == "GET" && s.size == 4 && path.startsWith("shoppers/api/orders/") && call.query["only_shopper"] == "false" ->
                call.answer(storeOrder(call.session(), s[3]))

            // The hand-over to the courier.
            call.method == "GET" && isOrderPath(s, "get_handshake_codes") ->
                call.answer(handshakeCodes(call.session(), s[3]))
            call.method == "POST" && isOrderPath(s, "validate_handshake") ->
                call.answer(validateHandshake(call.session(), s[3], call.json()))
            call.method == "PUT" && isOrderPath(s, "shopper_products_delivery_to_sk") ->
                call.answer(deliverWithoutCode(call.session(), s[3], call.json()))
            call.method == "GET" && s.size == 6 && path.startsWith("shoppers/api/shoppers/storekeepers/") && s[5] == "position" ->
                call.answer(courierChannel(call.session(), s[4]))

            // Courier requests (the options offered are PickingArea's picking_options).
            call.method == "POST" && path == "api/shopper_request_rt/request_rt" ->
                call.answer(requestRt(call.session(), call.json()))
            call.method == "PUT" && path == "api/shopper_request_rt/delivered_order" ->
                call.answer(markDelivered(call.session(), call.json()))

            // Incidents on a courier.
            call.method == "GET" && s.size == 5 && path.startsWith("api/cns-gateway-ms/cms/incidents/") ->
                call.answer(incidentTypes(call.session(), s[4], call.query["section"].orEmpty()))
            call.method == "POST" && path == "api/cns-gateway-ms/cms/incidents" ->
                call.answer(reportIncident(call.session(), call.json()))

            else -> return false
        }
        return true
    }

    // ---- order history ----

    /**
     * A page of 20 of the shopper's past orders, newest first: "finished" and "canceled" are the shopper's own
     * orders in that status, "reallocated" the orders the shopper released and another shopper took.
     */
    private fun history(shopperId: Int, type: String, page: Int): JsonElement {
        val me = shopperId.toString()
        val orders = synchronized(backend.orders) {
            backend.orders.filter { order ->
                when (type) {
                    "finished", "canceled" -> order.str("shopper_id") == me && order.str("status") == type
                    "reallocated" -> order.getAsJsonArray("released_by")?.any { it.asString == me } == true
                    else -> throw ApiError(400, "invalid_type", "The history type must be finished, canceled or reallocated.")
                }
            }.sortedByDescending { it.str("created_at") }.map { it.deepCopy() }
        }
        return JsonArray().apply { orders.drop((page.coerceAtLeast(1) - 1) * PAGE_SIZE).take(PAGE_SIZE).forEach { add(it) } }
    }

    // ---- store orders ----

    /** The physical store's orders: not taken yet (to do), and being picked by any of its shoppers (in progress). */
    private fun storeOrders(shopperId: Int, shopperParam: String?, physicalStoreParam: String?): JsonElement {
        backend.checkSelf(shopperId, shopperParam?.toIntOrNull() ?: -1)
        val physicalStore = physicalStoreParam.orEmpty()
        if (physicalStore !in physicalStoresOf(shopperId)) {
            throw ApiError(403, "forbidden", "The shopper does not work at this physical store.")
        }
        val toDo = JsonArray()
        val inProgress = JsonArray()
        synchronized(backend.orders) {
            backend.orders.filter { physicalStoreOf(it) == physicalStore }.forEach {
                when (it.str("status")) {
                    PENDING -> toDo.add(it.deepCopy())
                    "in_preparation", "prepared" -> inProgress.add(it.deepCopy())
                }
            }
        }
        return JsonObject().apply {
            add("to_do", toDo)
            add("in_progress", inProgress)
        }
    }

    /** A store order goes to the first shopper of its store who takes it; it is then in preparation. */
    private fun takeOrder(shopperId: Int, orderId: String) {
        synchronized(backend.orders) {
            val order = find(orderId)
            if (physicalStoreOf(order) !in physicalStoresOf(shopperId)) {
                throw ApiError(403, "forbidden", "The order belongs to another store.")
            }
            if (order.str("status") != PENDING) {
                throw ApiError(409, "order_already_taken", "Another shopper already took this order.")
            }
            val profile = backend.profile(shopperId)
            order.addProperty("shopper_id", shopperId.toString())
            order.add("shopper", JsonObject().apply {
                addProperty("id", shopperId)
                add("first_name", profile["first_name"])
                add("last_name", profile["last_name"])
            })
            order.addProperty("status", "in_preparation")
        }
    }

    private fun storeOrder(shopperId: Int, orderId: String): JsonElement = synchronized(backend.orders) {
        val order = find(orderId)
        if (order.str("shopper_id") != shopperId.toString() && physicalStoreOf(order) !in physicalStoresOf(shopperId)) {
            throw ApiError(403, "forbidden", "The order belongs to another store.")
        }
        order.deepCopy()
    }

    // ---- hand-over to the courier ----

    /** The codes offered for the order: the courier's among the others, in a fixed order. */
    private fun handshakeCodes(shopperId: Int, orderId: String): JsonElement {
        val handshake = synchronized(backend.orders) {
            handOverable(shopperId, orderId)
            checkAttempts(orderId)
            handshake(orderId)
        }
        return JsonObject().apply { add("codes", codesOf(handshake)) }
    }

    /**
     * The code the shopper picked against the courier's: right, the order is handed over (once); wrong, the
     * codes are offered again; after MAX_ATTEMPTS wrong codes only the delivery with the courier's photo is left.
     */
    private fun validateHandshake(shopperId: Int, orderId: String, body: JsonObject): JsonElement = synchronized(backend.orders) {
        val order = handOverable(shopperId, orderId)
        checkAttempts(orderId)
        val handshake = handshake(orderId)
        if (body.str("delivery_boy_id") != courierId(order)) {
            throw ApiError(400, "wrong_delivery_boy", "This courier is not the one assigned to the order.")
        }
        if (body.str("code") != handshake.str("code")) {
            wrongAttempts[orderId] = (wrongAttempts[orderId] ?: 0) + 1
            return JsonObject().apply {
                addProperty("success", false)
                add("codes", codesOf(handshake))
            }
        }
        handOver(order)
        JsonObject().apply {
            addProperty("success", true)
            add("order", order.deepCopy())
        }
    }

    /** The order handed over with the courier's photo instead of a code. */
    private fun deliverWithoutCode(shopperId: Int, orderId: String, body: JsonObject): JsonElement = synchronized(backend.orders) {
        val order = handOverable(shopperId, orderId)
        if (body.str("rt_photo").isNullOrBlank()) {
            throw ApiError(400, "photo_required", "A photo of the courier is needed to hand over the order without a code.")
        }
        if (body.str("delivery_boy_id") != courierId(order)) {
            throw ApiError(400, "wrong_delivery_boy", "This courier is not the one assigned to the order.")
        }
        order.addProperty("rt_photo", body.str("rt_photo"))
        handOver(order)
        order.deepCopy()
    }

    /**
     * Where the courier's app writes its position in the realtime database; the courier's last position (seeded,
     * as its app wrote it) is there.
     */
    private fun courierChannel(shopperId: Int, courierId: String): JsonElement {
        val assigned = synchronized(backend.orders) {
            backend.orders.any { it.str("shopper_id") == shopperId.toString() && courierId(it) == courierId }
        }
        if (!assigned) throw ApiError(404, "delivery_boy_not_found", "No order of this shopper has this courier.")
        val channel = "delivery_boys/$courierId/position"
        val database = backend.chatConfiguration().asJsonObject["realtime-database"].asString.trimEnd('/')
        seed.getAsJsonObject("courier_positions")[courierId]?.let { BackendDatabase.write(database, channel, it.toString()) }
        return JsonObject().apply {
            addProperty("channel", channel)
            addProperty("database", database)
        }
    }

    // ---- courier requests ----

    /** A courier asked for the shopper's order, once, with one of the offered request types. */
    private fun requestRt(shopperId: Int, body: JsonObject): JsonElement = synchronized(backend.orders) {
        backend.checkSelf(shopperId, body["shopper_id"]?.asInt ?: -1)
        val order = own(shopperId, body.str("order_id").orEmpty())
        val type = body.str("request_type")
        if (backend.seed.getAsJsonArray("picking_options").none { it.asJsonObject.str("request_type") == type }) {
            throw ApiError(400, "invalid_request_type", "The request type is not one of the options.")
        }
        if (order["has_requested_rt"]?.asBoolean == true) {
            throw ApiError(409, "rt_already_requested", "A courier was already requested for this order.")
        }
        order.addProperty("has_requested_rt", true)
        courierRequests += body
        order.deepCopy()
    }

    /**
     * The products handed to the courier the shopper requested, a step of the order's checkout (delivery_order): only
     * after the request, once; the checkout then goes on to the payment.
     */
    private fun markDelivered(shopperId: Int, body: JsonObject): JsonElement = synchronized(backend.orders) {
        val order = own(shopperId, body.str("order_id").orEmpty())
        if (order["has_requested_rt"]?.asBoolean != true) {
            throw ApiError(409, "rt_not_requested", "Request a courier before handing the products over.")
        }
        if (order.has(DELIVERED_TO_RT) || order.str("status") !in setOf("in_preparation", "prepared")) {
            throw ApiError(409, "order_already_delivered", "The order was already handed over.")
        }
        order.addProperty(DELIVERED_TO_RT, java.time.LocalDateTime.now().toString())
        order.deepCopy()
    }

    // ---- incidents ----

    private fun incidentTypes(shopperId: Int, userId: String, section: String): JsonElement {
        backend.checkSelf(shopperId, userId.toIntOrNull() ?: -1)
        val types = seed.getAsJsonObject("incidents").getAsJsonArray(section)
            ?: throw ApiError(404, "section_not_found", "There are no incidents for this section.")
        return JsonObject().apply { add("data", types.deepCopy()) }
    }

    private fun reportIncident(shopperId: Int, body: JsonObject): JsonElement {
        backend.checkSelf(shopperId, body["storekeeper_id"]?.asInt ?: -1)
        synchronized(backend.orders) { own(shopperId, body.str("order_id").orEmpty()) }
        val ruleId = body["rule_id"]?.asInt
        val known = seed.getAsJsonObject("incidents").entrySet().any { (_, types) ->
            types.asJsonArray.any { it.asJsonObject["id"].asInt == ruleId }
        }
        if (!known) throw ApiError(400, "invalid_rule", "The incident type does not exist.")
        val id = synchronized(incidents) {
            incidents += body
            incidents.size
        }
        return JsonObject().apply {
            addProperty("success", true)
            add("data", JsonObject().apply { addProperty("id", id) })
        }
    }

    // ---- helpers ----

    private fun isOrderPath(s: List<String>, name: String) =
        s.size == 5 && s[0] == "shoppers" && s[1] == "api" && s[2] == "orders" && s[4] == name

    private fun find(orderId: String): JsonObject = backend.orders.firstOrNull { it.str("id") == orderId }
        ?: throw ApiError(404, "order_not_found", "The order does not exist.")

    private fun own(shopperId: Int, orderId: String): JsonObject = find(orderId).also {
        if (it.str("shopper_id") != shopperId.toString()) {
            throw ApiError(403, "forbidden", "The order is assigned to another shopper.")
        }
    }

    /** The shopper's order, prepared, with a courier assigned and not handed over yet. */
    private fun handOverable(shopperId: Int, orderId: String): JsonObject = own(shopperId, orderId).also {
        if (it.str("status") != "prepared") {
            throw ApiError(409, "order_already_delivered", "The order was already handed over.")
        }
        if (courierId(it) == null) throw ApiError(409, "no_delivery_boy", "No courier is assigned to the order yet.")
    }

    private fun handshake(orderId: String): JsonObject =
        handshakes[orderId] ?: throw ApiError(404, "no_handshake", "The order has no handshake codes.")

    private fun checkAttempts(orderId: String) {
        if ((wrongAttempts[orderId] ?: 0) >= MAX_ATTEMPTS) {
            throw ApiError(400, "MAX_RETRIES_ERROR", "Too many wrong codes: hand the order over with a photo of the courier.")
        }
    }

    private fun codesOf(handshake: JsonObject): JsonArray = JsonArray().apply {
        (handshake.getAsJsonArray("others").map { it.asString } + handshake.str("code")!!).sorted().forEach { add(it) }
    }

    private fun handOver(order: JsonObject) {
        order.addProperty("status", "delivered")
        order.addProperty("state", "on_the_route")
    }

    private fun courierId(order: JsonObject): String? =
        order["delivery_boy_basic_info"]?.takeIf { it.isJsonObject }?.asJsonObject?.str("id")

    private fun physicalStoresOf(shopperId: Int): List<String> =
        backend.shopper(shopperId).getAsJsonArray("physical_store_ids").map { it.asString }

    private fun physicalStoreOf(order: JsonObject): String? =
        order.getAsJsonArray("stores")?.firstOrNull()?.asJsonObject?.str("physical_store_id")

    private fun JsonObject.str(name: String): String? = get(name)?.takeIf { it.isJsonPrimitive }?.asString

    companion object {
        private const val PAGE_SIZE = 20
        private const val MAX_ATTEMPTS = 3
        private const val PENDING = "pending"
        private const val DELIVERED_TO_RT = "delivered_to_rt_at"

        /**
         * The checkout's courier steps (name, title, button, done), after picking, of an order picked to go with a
         * courier (its start_picking transport type, rt): request one, then hand them the products; none for others.
         */
        fun courierSteps(order: JsonObject): List<List<Any>> {
            if (order["transport_type"]?.takeIf { it.isJsonPrimitive }?.asString != "rt") return emptyList()
            return listOf(
                listOf("request_rt", "Request a courier", "Request courier", order["has_requested_rt"]?.asBoolean == true),
                listOf("delivery_order", "Hand the products to the courier", "Deliver products", order.has(DELIVERED_TO_RT))
            )
        }
    }
}
