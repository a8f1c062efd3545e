// Part of the backend stand-in (BackendStandIn): the checkout of an order after picking, as the
// shoppers/orders service and the shopper-widgets service answer it: finish picking, the payment
// (an amount, or Payless with the cashier's PIN), the bill, closing the order, the server-driven
// widgets derived from where the order stands, and the contact log with the customer.
package com.valvavan.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.ConcurrentHashMap

class CheckoutArea(private val backend: BackendState) : BackendArea {

    /** Where one order stands in its checkout; it moves only through the calls below. */
    private class Checkout {
        var pickingFinished = false
        var inPayment = false
        var paid = false
        var amount = 0.0
        var billReported = false
        var invoiceNumber = ""
        var contactLog = JsonArray()
        val answeredAdditions = LinkedHashMap<String, String>()
    }

    private val checkouts = ConcurrentHashMap<String, Checkout>()

    override fun route(call: BackendCall): Boolean {
        val s = call.segments
        val orderPath = s.size == 5 && s[0] == "shoppers" && s[1] == "api" && s[2] == "orders"
        when {
            call.method == "POST" && call.path == "api/shopper-widgets-ms/contexts" -> {
                val body = call.json()
                val orderId = body.getAsJsonObject("state")?.get("order_id")?.asString.orEmpty()
                call.answer(widgets(call.session(), orderId, body["context"]?.asString ?: "eta"))
            }
            orderPath && call.method == "PUT" && s[4] == "finish_picking" -> call.answer(finishPicking(call.session(), s[3]))
            orderPath && call.method == "POST" && s[4] == "request_payment" ->
                call.answer(requestPayment(call.session(), s[3], call.json()["total_order_in_bill"]?.asDouble))
            orderPath && call.method == "PUT" && s[4] == "shopper_in_payment_process" ->
                call.answer(update(call.session(), s[3]) { _, checkout ->
                    requirePicked(checkout)
                    checkout.inPayment = true
                })
            orderPath && call.method == "GET" && s[4] == "barcode" -> call.answer(barcode(call.session(), s[3]))
            orderPath && call.method == "POST" && s[4] == "dispersion" -> {
                disperse(call.session(), s[3], call.json()["pincode"]?.asString)
                call.answerEmpty()
            }
            orderPath && call.method == "POST" && s[4] == "report_bill" -> {
                val body = call.json()
                call.answer(reportBill(call.session(), s[3], body["evidence_picture"]?.asString, body["invoice_number"]?.asString))
            }
            orderPath && call.method == "PUT" && s[4] == "close_order" -> call.answer(closeOrder(call.session(), s[3]))
            orderPath && call.method == "GET" && s[4] == "contact-log" -> {
                update(call.session(), s[3]) { _, _ -> }
                call.answer(checkout(s[3]).contactLog.deepCopy())
            }
            orderPath && call.method == "POST" && s[4] == "contact-log" -> call.answer(logContact(call.session(), s[3], call.json()))
            orderPath && call.method == "POST" && s[4] == "order-proxy-session" -> call.answer(proxySession(call.session(), s[3], call.json()))
            call.method == "PUT" && s.size == 7 && call.path.startsWith("api/cpgops-gateway-ms/orders/") && s[4] == "additions" && s[6] == "answer" -> {
                val type = call.json()["type"]?.asString ?: "approve"
                update(call.session(), s[3]) { _, checkout -> checkout.answeredAdditions[s[5]] = type }
                call.answerEmpty()
            }
            else -> return false
        }
        return true
    }

    // ---- the steps ----

    /** Picking ends only when no product is left to do. */
    private fun finishPicking(shopperId: Int, orderId: String): JsonElement = update(shopperId, orderId) { order, checkout ->
        val pending = order.getAsJsonArray("products").map { it.asJsonObject }.count {
            it["picking_state"]?.takeUnless { s -> s.isJsonNull }?.asString !in PICKED &&
                it["status"]?.takeUnless { s -> s.isJsonNull }?.asString !in HANDLED
        }
        if (pending > 0) {
            throw ApiError(400, "products_pending", "$pending products are still to pick: find, replace or remove them first.")
        }
        if (order.getAsJsonArray("products").any { it.asJsonObject["approval_status"]?.takeUnless { s -> s.isJsonNull }?.asString.equals("pending", true) }) {
            throw ApiError(400, "changes_pending", "The customer has still to answer a change: review the changes first.")
        }
        checkout.pickingFinished = true
        order.addProperty("picking_finished_at", LocalDateTime.now().format(TIME))
    }

    /** The amount charged is more than zero and at most the order's total. */
    private fun requestPayment(shopperId: Int, orderId: String, amount: Double?): JsonElement = update(shopperId, orderId) { order, checkout ->
        requirePicked(checkout)
        if (checkout.paid) throw ApiError(409, "already_paid", "The order is already paid.")
        val total = order["total_value"].asDouble
        if (amount == null || amount <= 0.0) {
            throw ApiError(400, "invalid_amount", "Enter the amount of the bill.")
        }
        if (amount > total + 0.005) {
            throw ApiError(400, "invalid_amount", "The amount can't be more than the order's total (${"%.2f".format(total)}).")
        }
        checkout.paid = true
        checkout.amount = amount
    }

    /** The barcode the cashier reads for a Payless order; its PIN stays with the cashier. */
    private fun barcode(shopperId: Int, orderId: String): JsonElement {
        lateinit var answer: JsonObject
        update(shopperId, orderId) { order, checkout ->
            requirePicked(checkout)
            if (order["payment_method"]?.asString != "payless") {
                throw ApiError(400, "not_payless", "This order is not paid with Payless.")
            }
            // The app reads these times as UTC, in the ISO form.
            val now = java.time.Instant.now()
            answer = JsonObject().apply {
                addProperty("id", "PL-$orderId")
                addProperty("order_id", orderId)
                addProperty("barcode", "7700$orderId")
                addProperty("sent_at", UTC_SECONDS.format(now))
                addProperty("show_until", UTC_SECONDS.format(now.plusSeconds(15 * 60)))
                addProperty("expires_at", UTC_SECONDS.format(now.plusSeconds(15 * 60)))
                addProperty("status", if (checkout.paid) "paid" else "pending")
            }
        }
        return answer
    }

    /** The cashier's PIN pays the order's total; any other PIN is refused. */
    private fun disperse(shopperId: Int, orderId: String, pin: String?) {
        update(shopperId, orderId) { order, checkout ->
            requirePicked(checkout)
            if (checkout.paid) throw ApiError(409, "already_paid", "The order is already paid.")
            if (pin.isNullOrBlank() || pin != order["payless_pin"]?.asString) {
                throw ApiError(400, "invalid_pin", "The PIN is not correct.")
            }
            checkout.paid = true
            checkout.amount = order["total_value"].asDouble
        }
    }

    private fun reportBill(shopperId: Int, orderId: String, picture: String?, invoice: String?): JsonElement = update(shopperId, orderId) { _, checkout ->
        if (!checkout.paid) throw ApiError(400, "not_paid", "Pay the order before reporting its bill.")
        if (picture.isNullOrBlank()) throw ApiError(400, "missing_picture", "Take a photo of the bill.")
        if (invoice.isNullOrBlank()) throw ApiError(400, "missing_invoice_number", "Enter the bill's number.")
        checkout.billReported = true
        checkout.invoiceNumber = invoice
    }

    /** An order closes once it is picked, paid and its bill reported; it is then prepared. */
    private fun closeOrder(shopperId: Int, orderId: String): JsonElement = update(shopperId, orderId) { order, checkout ->
        requirePicked(checkout)
        if (!checkout.paid || !checkout.billReported) {
            throw ApiError(400, "order_not_ready", "Pay the order and report its bill before closing it.")
        }
        order.addProperty("status", "prepared")
    }

    private fun logContact(shopperId: Int, orderId: String, body: JsonObject): JsonElement {
        val option = body["contact_option"]?.asString
            ?: throw ApiError(400, "missing_contact_option", "Choose how to contact the customer.")
        var answer = JsonObject()
        update(shopperId, orderId) { order, checkout ->
            // The robot call tells the customer the changes and starts the time they have to answer them.
            if (option == "robot_call" && order["review_timer_sent_at"]?.isJsonNull != false) {
                val sent = java.time.Instant.now()
                order.addProperty("review_timer_sent_at", UTC.format(sent))
                order.addProperty("review_timer_ends_at", UTC.format(sent.plusSeconds(REVIEW_SECONDS)))
                order.addProperty("review_timer_duration_in_seconds", REVIEW_SECONDS)
            }
            checkout.contactLog.add(JsonObject().apply {
                addProperty("id", "${orderId}-${checkout.contactLog.size() + 1}")
                addProperty("contact_option", option)
                addProperty("order_id", orderId)
                addProperty("created_at", LocalDateTime.now().format(TIME))
            })
            answer = JsonObject().apply {
                addProperty("default_message", "Hello ${order.getAsJsonObject("user")?.get("first_name")?.asString.orEmpty()}, I'm your shopper for order $orderId.")
                // A call goes through the proxy: the number the shopper dials reaches the customer.
                if (option == "call") add("call_action", JsonObject().apply {
                    addProperty("id", checkout.contactLog.size())
                    addProperty("order_id", orderId)
                    addProperty("phone_to_call", order.getAsJsonObject("user")?.get("phone")?.asString)
                })
                add("contact_log", checkout.contactLog.deepCopy())
            }
        }
        return answer
    }

    /** A call through the proxy: the number the shopper dials reaches the customer's phone. */
    private fun proxySession(shopperId: Int, orderId: String, body: JsonObject): JsonElement {
        if (body["receiver_type"] == null) throw ApiError(400, "missing_receiver", "Say whom to call.")
        var answer = JsonObject()
        update(shopperId, orderId) { order, checkout ->
            answer = JsonObject().apply {
                addProperty("id", checkout.contactLog.size() + 1)
                addProperty("order_id", orderId)
                addProperty("phone_to_call", order.getAsJsonObject("user")?.get("phone")?.asString)
            }
        }
        return answer
    }

    // ---- the widgets ----

    /**
     * The checkout's steps for the order as it stands: review the changes and finish picking, pay (the
     * amount, or Payless), report the bill, close the order. Done
     * steps are marked done, the next one is enabled, later ones wait.
     */
    private fun widgets(shopperId: Int, orderId: String, context: String): JsonElement {
        val components = JsonArray()
        update(shopperId, orderId) { order, checkout ->
            val payless = order["payment_method"]?.asString == "payless"
            // name, the step's title, the button's text, done
            val steps = listOf(
                listOf("contact_user", "Review the changes and finish picking", "Review changes", checkout.pickingFinished),
            ) + DeliveryArea.courierSteps(order) + listOf(
                if (payless) listOf("request_payless", "Pay with Payless", "Show the barcode", checkout.paid)
                else listOf("request_payment", "Pay the bill", "Enter the amount", checkout.paid),
                listOf("report_billing", "Report the bill", "Report bill", checkout.billReported),
                listOf("close_order", "Close the order", "Close order", order["status"].asString != "in_preparation")
            )
            var enabled = false
            steps.forEachIndexed { index, step ->
                val (name, title, button) = step.take(3).map { it as String }
                val done = step[3] as Boolean
                val enable = !done && !enabled
                if (enable) enabled = true
                components.add(JsonObject().apply {
                    addProperty("name", name)
                    addProperty("renderer", "eta_step")
                    add("component_info", info(title, enable, index + 1, done))
                    // The next step to take carries its button, whose action the app runs.
                    add("components", if (!enable) null else JsonArray().apply {
                        add(JsonObject().apply {
                            addProperty("name", name)
                            addProperty("renderer", "button")
                            add("component_info", info(button, true, null, false))
                            add("action", JsonObject().apply {
                                addProperty("type", "flow")
                                addProperty("name", name)
                            })
                        })
                    })
                })
            }
            // Once picked, the order's summary (its data and the courier's report) is one tap away.
            if (checkout.pickingFinished) components.add(JsonObject().apply {
                addProperty("name", "show_order_info")
                addProperty("renderer", "button")
                add("component_info", info("Order summary", true, steps.size + 1, false))
                add("action", JsonObject().apply {
                    addProperty("type", "flow")
                    addProperty("name", "show_order_info")
                })
            })
        }
        return JsonObject().apply {
            addProperty("context", context)
            add("components", components)
        }
    }

    private fun info(text: String, enable: Boolean, index: Int?, done: Boolean) = JsonObject().apply {
        addProperty("text", text)
        addProperty("enable", enable)
        addProperty("index", index)
        addProperty("done", done)
    }

    // ---- helpers ----

    private fun checkout(orderId: String) = checkouts.getOrPut(orderId) { Checkout() }

    private fun requirePicked(checkout: Checkout) {
        if (!checkout.pickingFinished) throw ApiError(400, "picking_not_finished", "Finish picking the order first.")
    }

    /** Runs the change on the shopper's own order and answers the order as it is after it. */
    private fun update(shopperId: Int, orderId: String, change: (JsonObject, Checkout) -> Unit): JsonObject = synchronized(backend.orders) {
        val order = backend.orders.firstOrNull { it["id"].asString == orderId }
            ?: throw ApiError(404, "order_not_found", "The order does not exist.")
        if (order["shopper_id"].asString != shopperId.toString()) {
            throw ApiError(403, "forbidden", "The order is assigned to another shopper.")
        }
        // An order seeded as picked earlier (picking_finished_at), or also paid (paid_amount), starts its checkout there.
        change(order, checkouts.getOrPut(orderId) { Checkout().apply {
            pickingFinished = order["picking_finished_at"]?.isJsonNull == false
            order["paid_amount"]?.let { paid = true; amount = it.asDouble }
        } })
        order.deepCopy()
    }

    private companion object {
        /** A product counts as picked when its picking is done or in review, or it was found, replaced or removed. */
        val PICKED = setOf("done", "in_review")
        val HANDLED = setOf("found", "replaced", "removed")
        const val REVIEW_SECONDS = 180L
        val UTC: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(java.time.ZoneOffset.UTC)
        val UTC_SECONDS: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(java.time.ZoneOffset.UTC)
        val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    }
}
