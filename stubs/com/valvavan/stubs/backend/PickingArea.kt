// Part of the backend stand-in (BackendStandIn): the picking area of the app's backend. It stands in for the
// orders service's start_picking and its courier-request options (OrderMicroServiceApi), and for the picking
// gateway's scanner endpoints (ScannerApi: scan, scan-result, last-scanned), with its seed in
// backend-seed-picking.json.
package com.valvavan.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.ConcurrentHashMap

class PickingArea(private val backend: BackendState) : BackendArea {

    /** The products whose code a scan matched, with when ("storeId:productId" to epoch seconds). */
    private val scanned = ConcurrentHashMap<String, Long>()

    init {
        // The picking betas each shopper has (the continuous SparkScan scan on the hub).
        backend.seed.getAsJsonObject("picking_betas")?.entrySet()?.forEach { (id, betas) ->
            backend.shoppers[id.toInt()]?.getAsJsonObject("profile")?.getAsJsonArray("beta_features")?.addAll(betas.asJsonArray)
        }
        // The features of each shopper's stores, in the shopper's channel of the Realtime Database (the app's
        // StoreFeaturesViewModel listens there, the hub reads them: slide to mark all products found).
        val databaseUrl = backend.chatConfiguration().asJsonObject["realtime-database"].asString.trimEnd('/')
        backend.seed.getAsJsonObject("picking_store_features")?.entrySet()?.forEach { (id, features) ->
            BackendDatabase.write(databaseUrl, "co/storekeepers/$id/features_per_store", features.toString())
        }
        // A product's picking state follows its status: found (or removed) products are done, the others to do.
        // An order past preparation had its picking closed (its close_order modification).
        synchronized(backend.orders) {
            backend.orders.forEach { order ->
                val modifications = order.getAsJsonArray("shopper_modifications")
                if (order["status"].asString != "in_preparation" && modifications.none { it.asJsonObject["type"].asString == "close_order" }) {
                    modifications.add(JsonObject().apply {
                        addProperty("id", modifications.size() + 1)
                        addProperty("type", "close_order")
                    })
                }
                order.getAsJsonArray("products")?.map { it.asJsonObject }?.forEach { product ->
                    if (product["picking_state"]?.takeUnless { it.isJsonNull }?.asString.isNullOrEmpty()) {
                        val status = product["status"]?.asString
                        if (status == "found" || status == "removed") {
                            product.addProperty("picking_state", "done")
                            product.addProperty("category_type", status)
                            product.addProperty("picking_status", if (status == "found") "checked" else status)
                        } else {
                            product.addProperty("picking_state", "to_do")
                        }
                    }
                }
            }
        }
    }

    override fun route(call: BackendCall): Boolean {
        val s = call.segments
        when {
            call.method == "PUT" && s.size == 5 && call.path.startsWith("shoppers/api/orders/") && s[4] == "start_picking" ->
                call.answer(startPicking(call.session(), s[3], call.json()))
            call.method == "GET" && call.path == "api/shopper_request_rt/rt_options" -> {
                call.session()
                call.answer(rtOptions(call.query["store_type"].orEmpty()))
            }
            call.method == "POST" && call.path == "api/cns-gateway-ms/cns-picking/products/scan" ->
                call.answer(scan(call.session(), call.json()))
            call.method == "POST" && call.path == "api/cns-gateway-ms/cns-picking/products/scan-result" -> {
                scanResult(call.session(), call.json())
                call.answer(JsonObject())
            }
            call.method == "GET" && s.size == 7 && call.path.startsWith("api/cns-gateway-ms/cns-picking/products/product/") &&
                s[6] == "last-scanned" -> {
                call.session()
                call.answer(lastScanned(s[5]))
            }
            else -> return false
        }
        return true
    }

    /**
     * The assigned shopper starts the picking of an order in preparation, once, with one of the options the
     * store type offers.
     */
    private fun startPicking(shopperId: Int, orderId: String, body: JsonObject): JsonElement = synchronized(backend.orders) {
        val order = assigned(shopperId, orderId)
        if (order["status"].asString != "in_preparation") {
            throw ApiError(409, "order_not_in_preparation", "This order is not in preparation.")
        }
        if (!order["picking_start_at"].isJsonNull) {
            throw ApiError(409, "picking_already_started", "The picking of this order has already started.")
        }
        val type = body["transport_type"]?.takeIf { it.isJsonPrimitive }?.asString
        val types = options(order["store_type"].asString).map { it["request_type"].asString }
        if (type !in types) {
            throw ApiError(422, "invalid_transport_type", "Choose one of the options.")
        }
        val now = LocalDateTime.now().format(ORDER_TIME)
        order.addProperty("picking_start_at", now)
        order.addProperty("transport_type", type)
        order.getAsJsonObject("picking_eta")?.addProperty("started_at", now)
        order.deepCopy()
    }

    private fun rtOptions(storeType: String): JsonElement = JsonObject().apply {
        add("options", JsonArray().apply { options(storeType).forEach { add(it.deepCopy()) } })
    }

    private fun options(storeType: String): List<JsonObject> =
        backend.seed.getAsJsonArray("picking_options").map { it.asJsonObject }
            .filter { option -> option.getAsJsonArray("store_types").any { it.asString == storeType } }

    /**
     * The products of the order's store whose code is the scanned one: a product of the order first, else of
     * the shopper's other orders or of the store's catalogue. None: no results, the app offers the manual way.
     */
    private fun scan(shopperId: Int, body: JsonObject): JsonElement = synchronized(backend.orders) {
        val order = assigned(shopperId, body["order_id"]?.asString.orEmpty())
        val ean = body["ean"]?.asString.orEmpty()
        val storeId = order.getAsJsonArray("stores")[0].asJsonObject["store_id"].asInt
        val excluded = body["product_id_to_exclude"]?.takeUnless { it.isJsonNull }?.asString
        val own = backend.orders.filter { it["shopper_id"].asString == shopperId.toString() && it["id"] != order["id"] }
        val found = (listOf(order) + own)
            .filter { it.getAsJsonArray("stores")[0].asJsonObject["store_id"].asInt == storeId }
            .flatMap { o -> o.getAsJsonArray("products").map { it.asJsonObject } }
            .plus(backend.seed.getAsJsonArray("catalogue")?.map { it.asJsonObject }
                ?.filter { it["store_id"].asInt == storeId }.orEmpty())
            .firstOrNull { product -> product["product_id"].asString != excluded && codes(product).contains(ean) }
        JsonObject().apply {
            add("scan_results", JsonArray().apply { found?.let { add(scanResult(it, order)) } })
            addProperty("scan_fallback", if (found == null) "try_manually" else null)
        }
    }

    /** A scan the app confirmed on the device (offline): recorded for the order's product it names. */
    private fun scanResult(shopperId: Int, body: JsonObject) = synchronized(backend.orders) {
        val order = assigned(shopperId, body["order_id"]?.asString.orEmpty())
        val product = order.getAsJsonArray("products").map { it.asJsonObject }
            .firstOrNull { it["product_id"].asString == body["product_id"]?.asString }
            ?: throw ApiError(404, "product_not_found", "The product is not in the order.")
        scanned["${product["store_id"].asString}:${product["product_id"].asString}"] = System.currentTimeMillis() / 1000
    }

    /** Whether the product's code was scanned in the last ten minutes. */
    private fun lastScanned(productId: String): JsonElement = JsonObject().apply {
        val at = scanned.filterKeys { it.endsWith(":$productId") }.values.maxOrNull() ?: 0
        addProperty("product_has_been_scanned_recently", System.currentTimeMillis() / 1000 - at < 600)
    }

    private fun codes(product: JsonObject): List<String> =
        listOfNotNull(product["ean"]?.takeUnless { it.isJsonNull }?.asString) +
            product.getAsJsonArray("multi_ean")?.map { it.asString }.orEmpty()

    /** The product as the scanner reads it, in the store of the order it was scanned for. */
    private fun scanResult(product: JsonObject, order: JsonObject): JsonObject {
        val store = order.getAsJsonArray("stores")[0].asJsonObject
        val price = (product["unit_price"] ?: product["price"]).asString.toDouble()
        fun text(name: String, default: String = "") = product[name]?.takeUnless { it.isJsonNull }?.asString ?: default
        fun grams(name: String) = product[name]?.takeUnless { it.isJsonNull }?.asInt ?: 0
        scanned["${store["store_id"].asString}:${product["product_id"].asString}"] = System.currentTimeMillis() / 1000
        return JsonObject().apply {
            addProperty("id", product["product_id"].asString)
            addProperty("product_id", product["product_id"].asLong)
            addProperty("name", text("name"))
            addProperty("description", text("description"))
            addProperty("ean", text("ean"))
            addProperty("price", price)
            addProperty("real_price", price)
            addProperty("balance_price", price)
            addProperty("real_balance_price", price)
            add("real_price_without_markup", null)
            addProperty("sale_type", text("sale_type", "U"))
            addProperty("unit_type", text("unit_type", "un"))
            addProperty("presentation", text("presentation", text("quantity")))
            addProperty("quantity", 1)
            addProperty("min_quantity_in_grams", grams("min_quantity_in_grams"))
            addProperty("max_quantity_in_grams", grams("max_quantity_in_grams"))
            addProperty("step_quantity_in_grams", grams("step_quantity_in_grams"))
            addProperty("requires_medical_prescription", product["requires_medical_prescription"]?.asBoolean ?: false)
            add("product_groups_categories", JsonArray().apply { add(text("category")) })
            addProperty("store_id", store["store_id"].asString)
            addProperty("store_name", store["name"].asString)
            addProperty("store_type", store["store_type"].asString)
            addProperty("image", text("image"))
            addProperty("plu", text("plu"))
            addProperty("pum", "")
            addProperty("label", "")
            addProperty("trademark", "")
            addProperty("type", text("type"))
            addProperty("discount_earnings", "")
            addProperty("discount_pay_products", "")
            addProperty("discount_tag_color", "")
            addProperty("discount_type", "")
            addProperty("age_restriction", false)
            addProperty("has_antismoking", false)
            addProperty("has_pum", false)
            addProperty("has_toppings", false)
            addProperty("in_stock", true)
            addProperty("is_available", true)
            addProperty("is_discontinued", false)
        }
    }

    /** The order, when it is assigned to this shopper. */
    private fun assigned(shopperId: Int, orderId: String): JsonObject {
        val order = backend.orders.firstOrNull { it["id"].asString == orderId }
            ?: throw ApiError(404, "order_not_found", "The order does not exist.")
        if (order["shopper_id"].asString != shopperId.toString()) {
            throw ApiError(403, "forbidden", "The order is assigned to another shopper.")
        }
        return order
    }

    companion object {
        private val ORDER_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    }
}
