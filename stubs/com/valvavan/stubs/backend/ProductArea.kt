// Part of the backend stand-in (BackendStandIn): the product calls of an order while picking (found, removed,
// replaced, repriced, added by hand, reported), the reasons each flow lists, the store catalogue search and
// substitute suggestions, and the training centre's frequent questions; seeded from backend-seed-product.json.
package com.valvavan.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap

class ProductArea(private val backend: BackendState) : BackendArea {

    private val seed = backend.seed
    /** Products each shopper found, by store and product id, for "recently found". */
    private val found = ConcurrentHashMap<String, JsonObject>()
    /** What the app sent that has no other trace in the orders: reports, reasons, offers, votes. */
    private val records = ArrayList<JsonObject>()
    private var added = 0
    private val seenTutorials = ConcurrentHashMap.newKeySet<String>()

    override fun route(call: BackendCall): Boolean {
        val s = call.segments
        val orderPath = s.size == 5 && call.path.startsWith("shoppers/api/orders/")
        when {
            orderPath && call.method == "PUT" && s[4] == "remove_product" -> call.answer(removeProduct(call, s[3]))
            orderPath && call.method == "PUT" && s[4] == "replace_product" -> call.answer(replaceProduct(call, s[3]))
            orderPath && call.method == "PUT" && s[4] == "replace_whim" -> call.answer(replaceWhim(call, s[3]))
            orderPath && call.method == "POST" && s[4] == "add_product" -> call.answer(addProduct(call, s[3]))
            orderPath && call.method == "PUT" && s[4] == "change_product_price" -> call.answer(changePrice(call, s[3]))
            orderPath && call.method == "PUT" && s[4] == "confirm_change" -> call.answer(confirmChange(call, s[3]))
            call.method == "POST" && call.path == "shoppers/api/orders/check_product" -> call.answer(checkProduct(call))
            call.method == "POST" && call.path == "shoppers/api/orders/report_bad_quality" -> {
                val body = call.json()
                call.answer(order(call, body["order_id"].asString) { record("bad_quality", body) })
            }
            call.method == "POST" && call.path == "shoppers/api/orders/track_products" -> {
                val body = call.json()
                call.answer(order(call, body["order_id"]?.asString.orEmpty()) { order ->
                    // check_product (slide to mark all): each listed product or whim of the order still to do is
                    // found with its listed quantity, from 1 to the ordered units.
                    if (body["event_type"]?.asString != "check_product") return@order
                    val found = body.getAsJsonArray("products")?.map { it.asJsonObject }.orEmpty().map { listed ->
                        val id = listed["order_product_id"].asString
                        val whim = order.getAsJsonArray("whims")?.map { it.asJsonObject }?.firstOrNull { it["id"].asString == id }
                        val quantity = listed["quantity"]?.asString?.toDoubleOrNull() ?: 0.0
                        val ordered = if (whim != null) whim["quantity"]?.takeUnless { it.isJsonNull }?.asInt ?: 1
                            else orderProduct(order, id)["total_quantity"].asInt
                        if (quantity < 1 || quantity > ordered || quantity % 1 != 0.0) {
                            throw ApiError(422, "invalid_quantity", "The quantity must be from 1 to $ordered units.")
                        }
                        Triple(whim ?: orderProduct(order, id), whim != null, quantity)
                    }
                    found.filter { it.first["picking_state"]?.takeUnless { s -> s.isJsonNull }?.asString != "done" }.forEach { (item, isWhim, quantity) ->
                        if (!isWhim && !isWeighed(item)) {
                            item.addProperty("units", quantity.toInt())
                            item.addProperty("total_price", Math.round(item["unit_price"].asString.toDouble() * quantity).toString())
                        }
                        markDone(item, "found", "checked")
                        if (isWhim) item.addProperty("status", "checked")
                    }
                })
            }
            call.method == "POST" && call.path == "shoppers/api/orders/offer_possible_substitute" -> {
                val body = call.json()
                if (body.getAsJsonObject("params")?.get("url_photo")?.takeUnless { it.isJsonNull }?.asString.isNullOrBlank()) {
                    throw ApiError(422, "photo_required", "Take a photo of the possible substitutes.")
                }
                order(call, body["order_id"].asString) { order ->
                    product(order, body["product_id"].asLong) ?: catalogue(order).firstOrNull { it["product_id"].asLong == body["product_id"].asLong }
                    ?: throw ApiError(422, "substitute_not_offered", "The substitute is not in the store's catalogue.")
                    record("offer_possible_substitute", body)
                }
                call.answerEmpty()
            }
            call.method == "POST" && call.path == "shoppers/api/orders/report_reason" -> {
                val body = call.json()
                if (reasons(body["flow"]?.asString).none { it["key"].asString == body["key"]?.asString }) {
                    throw ApiError(422, "invalid_reason", "Choose one of the listed reasons.")
                }
                order(call, body["order_id"].asString) { record("reason", body) }
                call.answerEmpty()
            }
            call.method == "POST" && call.path == "shoppers/api/products/report" -> {
                call.session()
                val body = call.json()
                val reason = seedArray("product_report_reasons").firstOrNull { it["id"].asInt == body["reason_id"]?.asInt }
                    ?: throw ApiError(422, "invalid_reason", "Choose one of the listed reasons.")
                if (body.getAsJsonArray("fields_verified")?.none { it.asJsonObject["value"]?.asString.isNullOrBlank() } != true) {
                    throw ApiError(422, "fields_required", "Fill in the reason's fields.")
                }
                record("product_report", body)
                println("(backend) product report of product ${body["product_id"]?.asString}: ${reason["reason"].asString}, ${body["fields_verified"]}")
                call.answerEmpty()
            }
            call.method == "GET" && s.size == 5 && call.path.startsWith("shoppers/api/products/") && s[4] == "suggestions" ->
                call.answer(JsonObject().apply { add("suggestions", suggestions(call, s[3].toLong())) })
            call.method == "GET" && s.size == 5 && call.path.startsWith("shoppers/api/products/") && s[4] == "recently_found" -> {
                call.session()
                call.answer(found["${call.query["store_id"]}:${s[3]}"] ?: foundInStore(call.query["store_id"].orEmpty(), s[3])
                    ?: throw ApiError(404, "not_found", "The product has not been found in this store yet."))
            }
            call.method == "GET" && call.path == "shoppers/api/reasons" -> {
                call.session()
                call.answer(JsonArray().apply { reasons(call.query["flow"]).forEach { add(it) } })
            }
            call.method == "GET" && call.path == "shoppers/api/reasons/change_product" -> {
                call.session()
                call.answer(JsonArray().apply { changeReasons(call.query["flow"], call.query["sale_type"]).forEach { add(it) } })
            }
            call.method == "GET" && call.path == "shoppers/api/products/report_reasons" -> {
                call.session()
                call.answer(JsonArray().apply { seedArray("product_report_reasons").forEach { add(it) } })
            }
            call.method == "POST" && call.path == "api/cns-gateway-ms/seeker/suggestions" -> call.answer(searchSuggestions(call))
            call.method == "POST" && call.path == "api/cns-gateway-ms/seeker/products" -> call.answer(search(call))
            call.method == "POST" && call.path == "api/cns-gateway-ms/training-center-ms/trainings/by-categories" -> {
                call.session()
                val ids = call.json().getAsJsonArray("category_ids")?.map { it.asLong }.orEmpty()
                call.answer(JsonObject().apply {
                    add("trainings", JsonArray().apply {
                        seedArray("frequent_questions").filter { it["training_category_id"].asLong in ids }.forEach { add(it) }
                    })
                })
            }
            call.method == "PUT" && call.path == "api/cns-gateway-ms/training-center-ms/trainings/qualification" -> {
                call.session()
                val body = call.json()
                if (seedArray("frequent_questions").none { it["id"].asLong == body["training_id"]?.asLong }) {
                    throw ApiError(404, "training_not_found", "The question does not exist.")
                }
                record("vote", body)
                call.answerEmpty()
            }
            call.method == "POST" && call.path == "api/cns-gateway-ms/training-center-ms/tracking" -> {
                val shopperId = call.session()
                val body = call.json()
                val key = body["event_key"]?.asString
                // A tutorial is due once per shopper, event and order: once sent, it counts as seen.
                val due = seenTutorials.add("$shopperId:$key:${body["order_id"]?.takeUnless { it.isJsonNull }?.asString}")
                val items = seedArray("tutorials").filter { due && it["event_key"].asString == key }
                call.answer(JsonObject().apply {
                    addProperty("total_items", items.size)
                    add("items", JsonArray().apply { items.forEach { add(it.getAsJsonObject("item")) } })
                })
            }
            else -> return false
        }
        return true
    }

    // ---- changes to an order's products ----

    /** Found: the quantity is at least one and no more than ordered (a weight, in steps, within the product's grams). */
    private fun checkProduct(call: BackendCall): JsonElement {
        val body = call.json()
        val data = body.getAsJsonObject("new_product_data") ?: JsonObject()
        return order(call, body["order_id"].asString) { order ->
            val product = orderProduct(order, body["order_product_id"].asString)
            val quantity = data["quantity"]?.asString?.toDoubleOrNull()
                ?: throw ApiError(422, "invalid_quantity", "Type the quantity you found.")
            if (product["sale_type"]?.asString == "WW") {
                // A product sold by the gram is counted in steps of its step weight.
                val grams = quantity * (product["step_quantity_in_grams"]?.takeUnless { it.isJsonNull }?.asDouble ?: 1.0)
                val min = product["min_quantity_in_grams"]?.takeUnless { it.isJsonNull }?.asDouble ?: 1.0
                val max = product["max_quantity_in_grams"]?.takeUnless { it.isJsonNull }?.asDouble ?: Double.MAX_VALUE
                if (grams < min || grams > max) {
                    throw ApiError(422, "invalid_weight", "The weight must be between ${min.toInt()} g and ${max.toInt()} g.")
                }
                val perKilo = product["unit_price"].asString.toDouble()
                product.addProperty("weight_units", grams)
                product.addProperty("total_quantity", Math.round(grams))
                product.addProperty("total_price", Math.round(perKilo * grams / 1000).toString())
            } else {
                val ordered = product["total_quantity"].asInt
                if (quantity < 1 || quantity > ordered || quantity % 1 != 0.0) {
                    throw ApiError(422, "invalid_quantity", "The quantity must be from 1 to $ordered units.")
                }
                product.addProperty("units", quantity.toInt())
                product.addProperty("total_price", Math.round(product["unit_price"].asString.toDouble() * quantity).toString())
            }
            // The app sends the product's total price, of the quantity in current_product_data: a unit's is their quotient.
            val priced = body.getAsJsonObject("current_product_data")?.get("quantity")?.asString?.toDoubleOrNull()?.takeIf { it > 0 } ?: 1.0
            data["price"]?.asDouble?.takeIf { it > 0 && !isWeighed(product) }?.let { it / priced }?.let {
                product.addProperty("unit_price", Math.round(it).toString())
                product.addProperty("total_price", Math.round(it * product["units"].asInt).toString())
            }
            markDone(product, "found", "checked")
            found["${product["store_id"].asString}:${product["product_id"].asString}"] = JsonObject().apply {
                addProperty("product_id", product["product_id"].asString)
                addProperty("found_type", "found")
                addProperty("found_at", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '))
                addProperty("found_units", product["units"].asInt)
                add("found_alert_level", JsonNull.INSTANCE)
            }
        }
    }

    /** The new total price of the product: more than zero, and no more than its suggested maximum when it has one. */
    private fun changePrice(call: BackendCall, orderId: String): JsonElement {
        val body = call.json()
        return order(call, orderId) { order ->
            val product = orderProduct(order, body["scale_product_id"].asString)
            val price = body["new_product_price"]?.asDouble ?: 0.0
            val max = product["max_suggested_price"]?.asDouble ?: 0.0
            if (price <= 0 || (max > 0 && price > max)) {
                throw ApiError(422, "invalid_price", "The price is not valid for this product.")
            }
            product.addProperty("total_price", Math.round(price).toString())
            product.addProperty("unit_price", Math.round(price / maxOf(1, product["units"].asInt)).toString())
        }
    }

    /** Removed or refunded: the reason must be one the server lists for removals; a whim is taken out of the order. */
    private fun removeProduct(call: BackendCall, orderId: String): JsonElement {
        val body = call.json()
        return order(call, orderId) { order ->
            body["whim_id"]?.takeUnless { it.isJsonNull }?.let { whimId ->
                val whims = order.getAsJsonArray("whims")
                whims.remove(whims.firstOrNull { it.asJsonObject["id"].asString == whimId.asString }
                    ?: throw ApiError(404, "whim_not_found", "The product added by hand is not in the order."))
                return@order
            }
            val product = body["removed_product_id"]?.takeUnless { it.isJsonNull }?.let { orderProduct(order, it.asString) }
                ?: product(order, body["product_id"]?.takeUnless { it.isJsonNull }?.asLong ?: -1)
                ?: throw ApiError(404, "product_not_found", "The product is not in the order.")
            val reasonId = body["reason_id"]?.takeUnless { it.isJsonNull }?.asInt
            // A product added for a while (a substitute on trial) leaves without a reason; the others need one.
            if (body["temporal"]?.takeUnless { it.isJsonNull }?.asBoolean != true && changeReasons("removal", null).none { it["reason_id"].asInt == reasonId }) {
                throw ApiError(422, "reason_required", "Choose one of the listed reasons.")
            }
            markDone(product, "removed", "removed")
            product.addProperty("comments", body["comments"]?.asString.orEmpty())
        }
    }

    /** Substituted: the new product must be one of the store's catalogue (what the search and suggestions offer). */
    private fun replaceProduct(call: BackendCall, orderId: String): JsonElement {
        val body = call.json()
        var newId = ""
        val order = order(call, orderId) { order ->
            val old = orderProduct(order, body["removed_product_id"].asString)
            val addedId = body["added_product_id"]?.takeUnless { it.isJsonNull }?.asLong
            val item = catalogue(order).firstOrNull { it["product_id"].asLong == addedId }
                ?: throw ApiError(422, "substitute_not_offered", "Choose the substitute from the search or the suggestions.")
            if (addedId == old["product_id"].asLong) {
                throw ApiError(422, "same_product", "The substitute is the same product.")
            }
            val units = body["units"]?.takeUnless { it.isJsonNull }?.asString?.toDoubleOrNull()?.toInt() ?: old["total_quantity"].asInt
            if (units < 1) throw ApiError(422, "invalid_quantity", "The quantity must be at least 1.")
            val price = body["real_price"]?.asDouble?.takeIf { it > 0 } ?: item["price"].asDouble
            val products = order.getAsJsonArray("products")
            val replacement = newProduct(order, item, units, price).apply {
                add("replaced_product", old.deepCopy())
                addProperty("temporal", false)
            }
            markDone(replacement, "change", "checked")
            products.set(products.indexOf(old), replacement)
            newId = replacement["order_product_id"].asString
        }
        return addResponse(order, newId, null)
    }

    /** A product added by hand (a whim, with its photo) or from the catalogue, with a price above zero (a weighed one within its grams). */
    private fun addProduct(call: BackendCall, orderId: String): JsonElement {
        val body = call.json()
        var productId: String? = null
        var whimId: String? = null
        val order = order(call, orderId) { order ->
            val price = body["real_price"]?.asDouble ?: 0.0
            if (price <= 0) throw ApiError(422, "invalid_price", "Type the product's price.")
            if (body["is_whim"]?.asBoolean == true) {
                val name = body["name"]?.takeUnless { it.isJsonNull }?.asString.orEmpty().trim()
                if (name.isEmpty()) throw ApiError(422, "invalid_name", "Type the product's name.")
                val id = "${order["id"].asString}-w-${++added}"
                order.getAsJsonArray("whims").add(JsonObject().apply {
                    addProperty("id", id)
                    addProperty("surcharge", 0.0)
                    addProperty("price", Math.round(price).toString())
                    addProperty("name", name)
                    add("image", body["url_photo"])
                    addProperty("isSelected", false)
                    addProperty("selectionColor", 0.0)
                    add("comments", JsonNull.INSTANCE)
                    addProperty("state", "added")
                    add("url_photo", body["url_photo"])
                    addProperty("can_by_delete", true)
                    addProperty("status", "checked")
                    addProperty("picking_state", "done")
                    addProperty("category_type", "found")
                    addProperty("quantity", body["units"]?.takeUnless { it.isJsonNull }?.asString?.toIntOrNull() ?: 1)
                    addProperty("category_index", 0)
                })
                whimId = id
            } else {
                val item = catalogue(order).firstOrNull { it["product_id"].asLong == body["product_id"]?.asLong }
                    ?: throw ApiError(422, "product_not_in_catalogue", "The product is not in the store's catalogue.")
                val units = body["units"]?.takeUnless { it.isJsonNull }?.asString?.toDoubleOrNull()?.toInt() ?: 1
                if (units < 1) throw ApiError(422, "invalid_quantity", "The quantity must be at least 1.")
                // A product the customer removed, put back: from 1 to its ordered units, as a found one.
                order["history"]?.takeUnless { it.isJsonNull || isWeighed(item) }?.asJsonObject?.getAsJsonArray("removals")
                    ?.map { it.asJsonObject }?.firstOrNull { it["product_id"].asLong == item["product_id"].asLong }?.get("total_quantity")?.asInt
                    ?.let { if (units > it) throw ApiError(422, "invalid_quantity", "The quantity must be from 1 to $it units.") }
                // By units, real_price is the total the app knew (a removed product's, of all its units): its unit price is current_price.
                val unitPrice = body["current_price"]?.takeUnless { it.isJsonNull || isWeighed(item) }?.asDouble?.takeIf { it > 0 } ?: price
                val product = newProduct(order, item, units, unitPrice)
                if (isWeighed(item)) {
                    // A weighed item: the weight sent per step times the step, within the item's grams.
                    val grams = (body["weight_units"]?.takeUnless { it.isJsonNull }?.asDouble ?: 0.0) *
                        (body["step_quantity"]?.takeUnless { it.isJsonNull }?.asDouble ?: 1.0)
                    if (grams < item["min_quantity_in_grams"].asDouble || grams > item["max_quantity_in_grams"].asDouble) {
                        throw ApiError(422, "invalid_weight", "The weight must be between ${item["min_quantity_in_grams"].asInt} g and ${item["max_quantity_in_grams"].asInt} g.")
                    }
                    if (item["sale_type"].asString == "WW") product.addProperty("total_quantity", Math.round(grams))
                    product.addProperty("total_price", Math.round(price).toString())
                }
                markDone(product, "found", "checked")
                order.getAsJsonArray("products").add(product)
                productId = product["order_product_id"].asString
            }
        }
        return addResponse(order, productId, whimId)
    }

    /** A whim replaced by a catalogue product: the whim leaves the order and the product joins it. */
    private fun replaceWhim(call: BackendCall, orderId: String): JsonElement {
        val body = call.json()
        return order(call, orderId) { order ->
            val whims = order.getAsJsonArray("whims")
            val whim = whims.map { it.asJsonObject }.firstOrNull { it["id"].asString == body["whim_id"]?.asString }
                ?: throw ApiError(404, "whim_not_found", "The product added by hand is not in the order.")
            val item = catalogue(order).firstOrNull { it["product_id"].asLong == body["product_id"]?.asLong }
                ?: throw ApiError(422, "product_not_in_catalogue", "The product is not in the store's catalogue.")
            whims.remove(whim)
            order.getAsJsonArray("products").add(newProduct(order, item, 1, item["price"].asDouble).also { markDone(it, "found", "checked") })
        }
    }

    /** The customer's answer to a change, as the shopper records it. */
    private fun confirmChange(call: BackendCall, orderId: String): JsonElement {
        val body = call.json()
        return order(call, orderId) { order ->
            orderProduct(order, body["order_product_id"].asString).addProperty("approval_status", body["change"]?.asString)
        }
    }

    // ---- lookups ----

    private fun suggestions(call: BackendCall, productId: Long): JsonArray {
        val orderId = call.query["order_id"].orEmpty()
        val order = JsonObject()
        order(call, orderId) { order.add("stores", it["stores"].deepCopy()) }
        val original = catalogue(order).firstOrNull { it["product_id"].asLong == productId }
        val category = original?.get("category")?.asString
        return JsonArray().apply {
            catalogue(order).filter { it["product_id"].asLong != productId && (category == null || it["category"].asString == category) }
                .forEach { add(substitute(it)) }
        }
    }

    /** The store's earlier finds of the product (the seed's, their time counted back from now). */
    private fun foundInStore(storeId: String, productId: String): JsonObject? =
        seedArray("found_in_store").firstOrNull { it["store_id"].asString == storeId && it["product_id"].asString == productId }?.let {
            JsonObject().apply {
                addProperty("product_id", productId)
                addProperty("found_type", "found")
                addProperty("found_at", java.time.LocalDateTime.now().minusMinutes(it["minutes_ago"].asLong).withNano(0).toString().replace('T', ' '))
                addProperty("found_units", it["units"].asInt)
                add("found_alert_level", JsonNull.INSTANCE)
            }
        }

    private fun searchSuggestions(call: BackendCall): JsonElement {
        call.session()
        val body = call.json()
        val words = matches(body).map { it["name"].asString }
        return JsonObject().apply {
            add("suggestions", JsonArray().apply { words.take(5).forEach { add(JsonObject().apply { addProperty("text", it) }) } })
        }
    }

    private fun search(call: BackendCall): JsonElement {
        call.session()
        val body = call.json()
        val hits = matches(body).filter { it["product_id"].asString != body["product_id_to_exclude"]?.takeUnless { e -> e.isJsonNull }?.asString }
        val page = call.query["page"]?.toIntOrNull() ?: 1
        val pages = maxOf(1, (hits.size + PAGE - 1) / PAGE)
        return JsonObject().apply {
            addProperty("id", body["query"]?.asString.orEmpty())
            addProperty("page", page)
            addProperty("pages", pages)
            add("hits", JsonArray().apply {
                hits.drop((page - 1) * PAGE).take(PAGE).forEach { item ->
                    add(JsonObject().apply {
                        addProperty("product_id", item["product_id"].asString)
                        addProperty("store_id", item["store_id"].asInt)
                        add("name", item["name"])
                        add("description", item["description"])
                        add("price", item["price"])
                        addProperty("image", item["image"]?.asString.orEmpty())
                        addProperty("is_available", true)
                        add("min_quantity_in_grams", item["min_quantity_in_grams"])
                        add("max_quantity_in_grams", item["max_quantity_in_grams"])
                        add("sale_type", item["sale_type"])
                        add("quantity", item["quantity"])
                        add("unit_type", item["unit_type"])
                        add("ean", item["ean"])
                        add("step_quantity_in_grams", item["step_quantity_in_grams"])
                        add("balance_price", balancePrice(item))
                    })
                }
            })
        }
    }

    /** The catalogue products of the body's stores whose name or EAN holds every word of the query. */
    private fun matches(body: JsonObject): List<JsonObject> {
        val stores = body.getAsJsonArray("stores")?.map { it.asInt }.orEmpty()
        val words = body["query"]?.asString.orEmpty().lowercase().split(' ').filter { it.isNotBlank() }
        if (words.isEmpty()) return emptyList()
        return seedArray("catalogue").filter { item ->
            item["store_id"].asInt in stores &&
                words.all { item["name"].asString.lowercase().contains(it) || item["ean"].asString == it }
        }
    }

    private fun reasons(flow: String?): List<JsonObject> =
        seed.getAsJsonObject("reasons_by_flow")?.getAsJsonArray(flow.orEmpty())?.map { it.asJsonObject.deepCopy() }.orEmpty()

    private fun changeReasons(flow: String?, saleType: String?): List<JsonObject> =
        seedArray("change_product_reasons").filter {
            it["flow"].asString == flow && (saleType == null || it.getAsJsonArray("sale_types").any { t -> t.asString == saleType })
        }.map { JsonObject().apply { add("reason_id", it["reason_id"]); add("reason", it["reason"]); add("flow", it["flow"]) } }

    // ---- helpers ----

    /** Changes the shopper's own order in preparation under the orders' lock; answers it with its totals. */
    private fun order(call: BackendCall, orderId: String, change: (JsonObject) -> Unit): JsonObject {
        val shopperId = call.session()
        synchronized(backend.orders) {
            val order = backend.orders.firstOrNull { it["id"].asString == orderId }
                ?: throw ApiError(404, "order_not_found", "The order does not exist.")
            if (order["shopper_id"].asString != shopperId.toString()) {
                throw ApiError(403, "forbidden", "The order is assigned to another shopper.")
            }
            change(order)
            total(order)
            return order.deepCopy()
        }
    }

    /** The order's totals follow its products: removed ones count for nothing, whims count. */
    private fun total(order: JsonObject) {
        val products = order.getAsJsonArray("products").map { it.asJsonObject }.filter { it["category_type"]?.asString != "removed" }
        val whims = order.getAsJsonArray("whims")?.map { it.asJsonObject }.orEmpty()
        val total = products.sumOf { it["total_price"].asString.toDouble() } + whims.sumOf { it["price"].asString.toDouble() }
        val tip = order["tip"]?.asDouble ?: 0.0
        order.addProperty("quantity_products", products.size + whims.size)
        order.addProperty("products_qty", products.sumOf { it["units"].asInt } + whims.size)
        order.addProperty("total_products", total)
        order.addProperty("total_products_price", total)
        order.addProperty("total_value", total + tip)
        order.addProperty("totalwithtip", total + tip)
    }

    private fun orderProduct(order: JsonObject, orderProductId: String): JsonObject =
        order.getAsJsonArray("products").map { it.asJsonObject }.firstOrNull { it["id"].asString == orderProductId || it["order_product_id"].asString == orderProductId }
            ?: throw ApiError(404, "product_not_found", "The product is not in the order.")

    private fun product(order: JsonObject, productId: Long): JsonObject? =
        order.getAsJsonArray("products").map { it.asJsonObject }.firstOrNull { it["product_id"].asLong == productId }

    private fun catalogue(order: JsonObject): List<JsonObject> {
        val storeId = order.getAsJsonArray("stores")[0].asJsonObject["store_id"].asInt
        return seedArray("catalogue").filter { it["store_id"].asInt == storeId }
    }

    /** A weighed item's price for its least weight (its price is per kilo); none for an item sold by units. */
    private fun balancePrice(item: JsonObject): JsonElement = if (!isWeighed(item)) JsonNull.INSTANCE
        else com.google.gson.JsonPrimitive(Math.round(item["price"].asDouble * item["min_quantity_in_grams"].asDouble / 1000).toDouble())

    private fun isWeighed(product: JsonObject) = product["sale_type"]?.asString in setOf("WW", "W", "WU")

    private fun markDone(product: JsonObject, categoryType: String, pickingStatus: String) {
        product.addProperty("picking_state", "done")
        product.addProperty("category_type", categoryType)
        product.addProperty("picking_status", pickingStatus)
    }

    /** An order product made from a catalogue item, as the seed's products are built. */
    private fun newProduct(order: JsonObject, item: JsonObject, units: Int, unitPrice: Double): JsonObject {
        val product = seed.getAsJsonObject("product_defaults").deepCopy()
        listOf("name", "description", "ean", "sale_type", "unit_type", "category", "min_quantity_in_grams",
            "max_quantity_in_grams", "step_quantity_in_grams").forEach { key -> item[key]?.let { product.add(key, it.deepCopy()) } }
        val id = "a${++added}"
        product.addProperty("id", id)
        product.addProperty("order_product_id", "${order["id"].asString}-$id")
        product.addProperty("product_id", item["product_id"].asLong)
        product.addProperty("store_id", item["store_id"].asInt)
        product.addProperty("quantity", item["quantity"]?.asString ?: "1")
        product.addProperty("units", units)
        product.addProperty("total_quantity", units)
        product.addProperty("unit_price", Math.round(unitPrice).toString())
        product.addProperty("total_price", Math.round(unitPrice * units).toString())
        product.add("order_product_sale_type", item["sale_type"])
        return product
    }

    private fun substitute(item: JsonObject) = JsonObject().apply {
        addProperty("id", item["product_id"].asString)
        add("unit_type", item["unit_type"])
        add("ean", item["ean"])
        add("price", item["price"])
        add("product_id", item["product_id"])
        addProperty("image", item["image"]?.asString.orEmpty())
        add("quantity", item["quantity"])
        addProperty("retail_id", "")
        add("name", item["name"])
        addProperty("score", 1.0)
        add("sale_type", item["sale_type"])
        add("step_quantity_in_grams", item["step_quantity_in_grams"])
        add("min_quantity_in_grams", item["min_quantity_in_grams"])
        add("selected_quantity", JsonNull.INSTANCE)
        add("description", item["description"])
        add("max_quantity_in_grams", item["max_quantity_in_grams"])
        add("balance_price", balancePrice(item))
        addProperty("scannable", true)
        addProperty("high_confidence", false)
    }

    private fun addResponse(order: JsonObject, orderProductId: String?, whimId: String?) = JsonObject().apply {
        add("params", JsonObject().apply {
            addProperty("order_product_id", orderProductId)
            addProperty("whim_id", whimId)
        })
        add("order", order)
    }

    private fun record(kind: String, body: JsonObject) {
        synchronized(records) { records += body.deepCopy().apply { addProperty("kind", kind) } }
    }

    private fun seedArray(name: String): List<JsonObject> = seed.getAsJsonArray(name)?.map { it.asJsonObject.deepCopy() }.orEmpty()

    private companion object {
        const val PAGE = 20
    }
}
