// Part of the backend stand-in (BackendStandIn): an order's payment as the picking gateway's Payless QA, the order
// modification service and the shoppers/orders service answer it: the products the point of sale reported (the
// units it counted, the products it refused) and the shopper's fixes before the payment goes on, a payment past
// its time retried with its method or changed to the next one, and the prices of the weighable products.
package com.valvavan.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.math.roundToLong

class PaymentArea(private val backend: BackendState) : BackendArea {

    /** One order's products report from the point of sale; it moves only through the calls below. */
    private class Validation(val type: String, val products: List<JsonObject>) {
        /** pending, then ready_for_payment or reported_incorrect. */
        var status = "pending"
    }

    private val validations: Map<String, Validation> =
        backend.seed.getAsJsonObject("payless_qa")?.entrySet()?.associate { (orderId, report) ->
            val order = backend.orders.first { it["id"].asString == orderId }
            orderId to Validation(report.asJsonObject["type"].asString, report.asJsonObject.getAsJsonArray("products").map {
                val reported = it.asJsonObject
                val product = order.getAsJsonArray("products").map { p -> p.asJsonObject }.first { p -> p["id"].asString == reported["id"].asString }
                JsonObject().apply {
                    addProperty("product_id", product["product_id"].asString)
                    add("order_product_id", product["order_product_id"])
                    addProperty("sku", product["product_id"].asString)
                    add("ean", product["ean"])
                    add("name", product["name"])
                    addProperty("image", "")
                    add("presentation", product["description"])
                    add("type", reported["type"])
                    addProperty("status", "pending")
                    add("order_quantity", product["units"])
                    add("pos_quantity", reported["pos_quantity"])
                    add("updated_quantity", reported["pos_quantity"])
                    add("initial_pos_quantity", reported["pos_quantity"])
                }
            })
        } ?: emptyMap()

    override fun route(call: BackendCall): Boolean {
        val s = call.segments
        val qa = call.path.startsWith("api/cns-gateway-ms/cns-picking/payless-qa/")
        when {
            qa && call.method == "GET" && s.last() == "reported-products" -> call.answer(report(call.session(), call.query["order_id"].orEmpty()))
            qa && call.method == "POST" && s.last() == "update-product-quantity" -> {
                val body = call.json()
                call.answer(updateQuantity(call.session(), body["order_id"]?.asString.orEmpty(), body["order_product_id"]?.asString, body["units"]?.asInt))
            }
            qa && call.method == "POST" && s.last() == "remove-product" -> {
                val body = call.json()
                call.answer(removeProduct(call.session(), body["order_id"]?.asString.orEmpty(), body["order_product_id"]?.asString))
            }
            qa && call.method == "POST" && s.last() == "ready-for-payment" -> {
                readyForPayment(call.session(), call.json()["order_id"]?.asString.orEmpty())
                call.answerEmpty()
            }
            qa && call.method == "POST" && s.last() == "report-incorrect" -> {
                reportIncorrect(call.session(), call.json()["order_id"]?.asString.orEmpty())
                call.answerEmpty()
            }
            call.method == "PUT" && s.size == 5 && call.path.startsWith("api/rt-order-modification/modification/") &&
                s[3] in setOf("retry_order_payment_method", "change_order_payment_method") -> {
                afterTimeout(call.session(), s[4], change = s[3].startsWith("change"))
                call.answerEmpty()
            }
            call.method == "PUT" && s.size == 5 && call.path.startsWith("shoppers/api/orders/") && s[4] == "weighable_products_price" ->
                call.answer(reportPrices(call.session(), s[3], runCatching { JsonParser.parseString(call.body).asJsonArray }.getOrElse { JsonArray() }))
            call.method == "POST" && call.path == "api/shopper-widgets-ms/contexts" -> {
                val body = call.json()
                val orderId = body.getAsJsonObject("state")?.get("order_id")?.asString.orEmpty()
                val widgets = weighableWidgets(call.session(), orderId, body["context"]?.asString ?: "eta") ?: return false
                call.answer(widgets)
            }
            else -> return false
        }
        return true
    }

    // ---- the point of sale's report (Payless QA) ----

    private fun report(shopperId: Int, orderId: String): JsonElement = update(shopperId, orderId) { _ ->
        val validation = validation(orderId)
        JsonObject().apply {
            addProperty("type", validation.type)
            add("incomplete_products", JsonArray().apply { validation.products.filter { it["type"].asString == MISSING_UNITS }.forEach { add(it.deepCopy()) } })
            add("invalid_products", JsonArray().apply { validation.products.filter { it["type"].asString != MISSING_UNITS }.forEach { add(it.deepCopy()) } })
        }
    }

    /** The units really taken of a product the point of sale counted short: from 0 to the ordered units. */
    private fun updateQuantity(shopperId: Int, orderId: String, orderProductId: String?, units: Int?): JsonElement = update(shopperId, orderId) { order ->
        val reported = pendingProduct(orderId, orderProductId)
        if (units == null || units < 0 || units > reported["order_quantity"].asInt) {
            throw ApiError(400, "invalid_units", "The units must be from 0 to the ${reported["order_quantity"].asInt} ordered.")
        }
        product(order, orderProductId!!).apply {
            addProperty("units", units)
            addProperty("total_quantity", units)
            addProperty("total_price", (this["unit_price"].asString.toDouble() * units).roundToLong().toString())
        }
        retotal(order)
        reported.addProperty("updated_quantity", units)
        reported.addProperty("status", "done")
        order
    }

    /** A product the point of sale did not find leaves the order. */
    private fun removeProduct(shopperId: Int, orderId: String, orderProductId: String?): JsonElement = update(shopperId, orderId) { order ->
        val reported = pendingProduct(orderId, orderProductId)
        product(order, orderProductId!!).addProperty("status", "removed")
        retotal(order)
        reported.addProperty("status", "done")
        order
    }

    /** The payment goes on only when every product counted short has its units confirmed or was removed. */
    private fun readyForPayment(shopperId: Int, orderId: String) = update(shopperId, orderId) { order ->
        val validation = open(orderId)
        val pending = validation.products.count { it["type"].asString == MISSING_UNITS && it["status"].asString != "done" }
        if (pending > 0) {
            throw ApiError(400, "pending_actions", "Solve the pending actions first: $pending products still need their units confirmed.")
        }
        validation.status = "ready_for_payment"
        order
    }

    /** The shopper says the point of sale's report is wrong: it goes to review and asks nothing more of her. */
    private fun reportIncorrect(shopperId: Int, orderId: String) = update(shopperId, orderId) { order ->
        open(orderId).status = "reported_incorrect"
        order
    }

    private fun validation(orderId: String) = validations[orderId]
        ?: throw ApiError(404, "report_not_found", "The point of sale reported nothing for this order.")

    private fun open(orderId: String) = validation(orderId).also {
        if (it.status != "pending") throw ApiError(409, "report_closed", "The point of sale's report was already answered.")
    }

    private fun pendingProduct(orderId: String, orderProductId: String?): JsonObject =
        open(orderId).products.firstOrNull { it["order_product_id"].asString == orderProductId }
            ?: throw ApiError(404, "product_not_reported", "The point of sale did not report this product.")

    // ---- a payment past its time ----

    /**
     * Only a payment in process past its maximum time is retried (its time starts again, same method) or changed
     * (the next of the order's methods, to pay again).
     */
    private fun afterTimeout(shopperId: Int, orderId: String, change: Boolean) = update(shopperId, orderId) { order ->
        if (order["payment_status"]?.asString != "in_process") {
            throw ApiError(409, "no_payment_in_process", "The order has no payment in process.")
        }
        val started = LocalDateTime.parse(order["payment_started_at"].asString, TIME)
        if (started.plusMinutes(order["maximum_payment_minutes"].asLong).isAfter(LocalDateTime.now())) {
            throw ApiError(409, "payment_in_time", "The payment is still within its time.")
        }
        if (change) {
            val methods = order.getAsJsonArray("payment_methods").map { it.asString }
            val next = methods.getOrNull(methods.indexOf(order["payment_method"].asString) + 1)
                ?: throw ApiError(409, "no_other_method", "The order has no other payment method.")
            order.addProperty("payment_method", next)
            order.addProperty("payment_status", "pending")
        } else {
            order.addProperty("payment_started_at", LocalDateTime.now().format(TIME))
        }
        order
    }

    // ---- the weighable products' prices ----

    /**
     * Each price is the one on the scale's label: above 0 (else refused), and within half and one and a half times
     * the product's expected price (else kept to report again, with the message).
     */
    private fun reportPrices(shopperId: Int, orderId: String, prices: JsonArray): JsonElement = update(shopperId, orderId) { order ->
        if (prices.size() == 0) throw ApiError(400, "missing_prices", "Report the price of each weighable product.")
        val far = ArrayList<String>()
        prices.map { it.asJsonObject }.forEach { price ->
            val product = product(order, price["scale_product_id"]?.asString.orEmpty())
            if (product["sale_type"].asString.firstOrNull()?.uppercaseChar() != 'W') {
                throw ApiError(400, "not_weighable", "${product["name"].asString} is not a weighable product.")
            }
            val value = price["new_product_price"]?.asDouble ?: 0.0
            if (value <= 0.0) throw ApiError(400, "invalid_price", "Enter the price of ${product["name"].asString}.")
            val expected = product["total_price"].asString.toDouble()
            if (value < expected * 0.5 || value > expected * 1.5) far += product["name"].asString
            else product.addProperty("total_price", value.roundToLong().toString())
        }
        retotal(order)
        if (far.isEmpty()) order.addProperty("weighable_prices_reported", true)
        JsonObject().apply {
            add("order", order.deepCopy())
            addProperty("message", if (far.isEmpty()) null else "Check the price of ${far.joinToString()}: it is far from the expected price.")
        }
    }

    /** While its weighable products' prices are to report, that is the order's next checkout step, before the review. */
    private fun weighableWidgets(shopperId: Int, orderId: String, context: String): JsonElement? {
        val order = backend.orders.firstOrNull { it["id"].asString == orderId } ?: return null
        if (order["weighable_prices_reported"]?.asBoolean != false) return null
        update(shopperId, orderId) { it }
        val steps = JsonArray()
        listOf("report_products" to "Report the weighable products' prices", "contact_user" to "Review the changes and finish picking")
            .forEachIndexed { index, (name, title) ->
                steps.add(JsonObject().apply {
                    addProperty("name", name)
                    addProperty("renderer", "eta_step")
                    add("component_info", info(title, index == 0, index + 1))
                    add("components", if (index > 0) null else JsonArray().apply {
                        add(JsonObject().apply {
                            addProperty("name", name)
                            addProperty("renderer", "button")
                            add("component_info", info("Report prices", true, null))
                            add("action", JsonObject().apply {
                                addProperty("type", "flow")
                                addProperty("name", name)
                            })
                        })
                    })
                })
            }
        return JsonObject().apply {
            addProperty("context", context)
            add("components", steps)
        }
    }

    private fun info(text: String, enable: Boolean, index: Int?) = JsonObject().apply {
        addProperty("text", text)
        addProperty("enable", enable)
        addProperty("index", index)
        addProperty("done", false)
    }

    // ---- helpers ----

    private fun product(order: JsonObject, orderProductId: String): JsonObject =
        order.getAsJsonArray("products").map { it.asJsonObject }.firstOrNull { it["order_product_id"].asString == orderProductId }
            ?: throw ApiError(404, "product_not_found", "The order has no such product.")

    /** The order's totals follow its products (a removed one counts no more). */
    private fun retotal(order: JsonObject) {
        val kept = order.getAsJsonArray("products").map { it.asJsonObject }.filter { it["status"]?.asString != "removed" }
        val total = kept.sumOf { it["total_price"].asString.toDouble() }
        order.addProperty("products_qty", kept.sumOf { it["units"].asInt })
        order.addProperty("total_products", total)
        order.addProperty("total_products_price", total)
        order.addProperty("total_value", total + order["tip"].asDouble)
        order.addProperty("totalwithtip", total + order["tip"].asDouble)
    }

    /** Runs the change on the shopper's own order, under the orders' lock, and answers what it returns. */
    private fun update(shopperId: Int, orderId: String, change: (JsonObject) -> JsonElement): JsonElement = synchronized(backend.orders) {
        val order = backend.orders.firstOrNull { it["id"].asString == orderId }
            ?: throw ApiError(404, "order_not_found", "The order does not exist.")
        if (order["shopper_id"].asString != shopperId.toString()) {
            throw ApiError(403, "forbidden", "The order is assigned to another shopper.")
        }
        change(order).let { if (it === order) order.deepCopy() else it }
    }

    private companion object {
        const val MISSING_UNITS = "product_valid_missing_units"
        val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    }
}
