// Stands in for the state of the app's backend servers (accounts and sessions, country configuration,
// physical stores, work shifts, orders and polls), held in memory and seeded from backend-seed.json.
package com.valvavan.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.io.File
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * The backend's rules over the seeded data: who may log in, which token belongs to whom, which
 * orders a shopper sees. Every method answers with the JSON the app's models read, or throws
 * [ApiError] with the status and the error body the app expects.
 */
class BackendState(seedFile: File) {

    /**
     * The seed: backend-seed.json, then each area's backend-seed-<area>.json beside it merged in (arrays
     * joined, objects' members added).
     */
    internal val seed: JsonObject = readSeed(seedFile).apply {
        seedFile.absoluteFile.parentFile.listFiles { f -> f.name.startsWith("backend-seed-") && f.name.endsWith(".json") }
            ?.sortedBy { it.name }
            ?.forEach { merge(this, readSeed(it)) }
    }

    /** The seed's order times ("now-25m") count from here. */
    private val startedAt: LocalDateTime = LocalDateTime.now()

    /** Shoppers by id; each holds the password, the profile the app shows and the shift template. */
    internal val shoppers = LinkedHashMap<Int, JsonObject>()
    private val accessTokens = ConcurrentHashMap<String, Int>()
    /** When each access token stops being accepted (epoch seconds, the login answer's "expires"). */
    private val accessExpiry = ConcurrentHashMap<String, Long>()
    private val refreshTokens = ConcurrentHashMap<String, Int>()
    /** The refresh token issued together with each access token, so a logout ends both. */
    private val sessionPairs = ConcurrentHashMap<String, String>()
    /** The orders as the app reads them; areas change them while holding this list's lock. */
    internal val orders = ArrayList<JsonObject>()
    private val passwordResets = ArrayList<String>()
    private val lastActivity = ConcurrentHashMap<Int, JsonElement>()
    /** The polls each shopper has answered ("shopperId:pollId"). */
    private val answeredPolls = ConcurrentHashMap.newKeySet<String>()

    /** The country of the last resolved city: the city server answers with its country's data. */
    @Volatile
    private var resolvedCountry: String? = null

    /** The anti-fraud public key (X.509, Base64), made at start as the real server holds its own. */
    private val publicKey: String = java.security.KeyPairGenerator.getInstance("RSA")
        .apply { initialize(2048) }
        .generateKeyPair()
        .public.encoded.let { Base64.getEncoder().encodeToString(it) }

    init {
        seed.getAsJsonArray("shoppers").forEach { element ->
            val shopper = element.asJsonObject.deepCopy()
            // A shopper seeded again in another area's file would replace the first one (its password too) unseen.
            check(shoppers.put(shopper.getAsJsonObject("profile")["id"].asInt, shopper) == null) {
                "Shopper ${shopper.getAsJsonObject("profile")["id"]} is seeded twice"
            }
        }
        seed.getAsJsonArray("orders").forEach { orders += buildOrder(it.asJsonObject) }
    }

    // ---- configuration (no session needed) ----

    fun countries(): JsonElement = seed.getAsJsonArray("countries").deepCopy()

    /** The seeded city nearest to the given point; its country becomes the selected one. */
    fun resolveCountry(lat: Double, lng: Double): JsonElement {
        val nearest = seed.getAsJsonArray("cities").map { it.asJsonObject }.minByOrNull {
            val dLat = it["lat"].asDouble - lat
            val dLng = it["lng"].asDouble - lng
            dLat * dLat + dLng * dLng
        } ?: throw ApiError(404, "city_not_found", "There is no city near this location.")
        resolvedCountry = nearest["country"].asString
        return nearest.getAsJsonObject("city").deepCopy()
    }

    /**
     * The data of the country whose city was last resolved; before any, of the country the app's
     * "country" header names (the stored country, lower case), else of the first country.
     */
    fun dataByCountry(countryHeader: String?): JsonElement {
        val data = seed.getAsJsonObject("data_by_country")
        val country = resolvedCountry
            ?: countryHeader?.uppercase()?.takeIf { data.has(it) }
            ?: seed.getAsJsonArray("countries")[0].asJsonObject["code"].asString
        return data.getAsJsonArray(country)?.deepCopy() ?: JsonArray()
    }

    fun appVersion(): JsonElement = seed.getAsJsonObject("app_version").deepCopy()

    fun chatConfiguration(): JsonElement = seed.getAsJsonObject("chat_configuration").deepCopy()

    /** The text of the page at this path (without the leading slash), or null when there is none. */
    fun page(path: String): String? = seed.getAsJsonObject("pages")[path]?.asString

    // ---- session ----

    /**
     * The email is matched ignoring case and the password exactly. An unknown email and a wrong
     * password get the same answer.
     */
    fun login(email: String?, password: String?): JsonElement {
        val shopper = shoppers.values.firstOrNull {
            it.getAsJsonObject("profile")["email"].asString.equals(email?.trim(), ignoreCase = true)
        }
        if (shopper == null || shopper["password"].asString != password) {
            throw ApiError(401, "invalid_credentials", "The email or the password is not correct.")
        }
        val id = shopper.getAsJsonObject("profile")["id"].asInt
        return issueTokens(id).apply {
            addProperty("storekeeper_type", shopper["storekeeper_type"].asString)
            add("profile", profile(id))
        }
    }

    /** A refresh token is used once: the old pair stops working when the new one is issued. */
    fun refresh(refreshToken: String?): JsonElement {
        val id = refreshToken?.let { refreshTokens.remove(it) }
            ?: throw ApiError(401, "invalid_refresh_token", "The session has ended. Log in again.")
        sessionPairs.entries.removeIf { (access, refresh) ->
            (refresh == refreshToken).also { if (it) forget(access) }
        }
        val tokens = issueTokens(id)
        // RefreshToken reads expires_in as text.
        tokens.addProperty("expires_in", tokens["expires_in"].asInt.toString())
        return tokens
    }

    fun logout(accessToken: String) {
        forget(accessToken)
        sessionPairs.remove(accessToken)?.let { refreshTokens.remove(it) }
    }

    /**
     * The shopper id of a valid, unexpired access token, or an error the app answers by refreshing
     * its token.
     */
    fun authenticate(authorization: String?): Int {
        val token = authorization?.removePrefix("Bearer")?.trim().orEmpty()
        val shopperId = accessTokens[token]
        if (shopperId == null || (accessExpiry[token] ?: 0) <= System.currentTimeMillis() / 1000) {
            throw ApiError(401, "invalid_token", "The session is not valid.", refreshable = true)
        }
        return shopperId
    }

    fun accessToken(authorization: String?): String = authorization?.removePrefix("Bearer")?.trim().orEmpty()

    fun requestPasswordReset(email: String?) {
        val shopper = shoppers.values.firstOrNull {
            it.getAsJsonObject("profile")["email"].asString.equals(email?.trim(), ignoreCase = true)
        } ?: throw ApiError(404, "email_not_found", "No account uses this email.")
        synchronized(passwordResets) { passwordResets += shopper.getAsJsonObject("profile")["email"].asString }
    }

    /**
     * A custom token for Firebase Auth in a JWT's shape, unsigned, naming the shopper as uid (the
     * Firebase Auth stand-in reads the uid from it).
     */
    fun firebaseToken(shopperId: Int): JsonElement {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val now = System.currentTimeMillis() / 1000
        val header = encoder.encodeToString("""{"alg":"none","typ":"JWT"}""".toByteArray())
        val claims = encoder.encodeToString(
            """{"uid":"$shopperId","iat":$now,"exp":${now + TOKEN_LIFETIME}}""".toByteArray()
        )
        return JsonObject().apply { addProperty("access_token", "$header.$claims.") }
    }

    fun encryptionKey(): JsonElement = JsonObject().apply { addProperty("value", publicKey) }

    // ---- the logged-in shopper ----

    fun profile(shopperId: Int): JsonObject = shopper(shopperId).getAsJsonObject("profile").deepCopy()

    /** A shopper reads and changes only their own data. */
    fun checkSelf(sessionShopperId: Int, pathShopperId: Int) {
        if (sessionShopperId != pathShopperId) {
            throw ApiError(403, "forbidden", "This shopper's data belongs to another account.")
        }
    }

    fun recordActivity(shopperId: Int, body: JsonElement) {
        lastActivity[shopperId] = body
    }

    /**
     * The shopper goes active (state 1) or inactive (state 0) from the location the app sends; the
     * answer's status is the state the shopper is left in.
     */
    fun setActive(shopperId: Int, active: Boolean, location: JsonElement): JsonElement {
        synchronized(shoppers) {
            shopper(shopperId).getAsJsonObject("profile").addProperty("state", if (active) 1 else 0)
        }
        lastActivity[shopperId] = location
        return JsonObject().apply {
            addProperty("status", active)
            add("identity_verification", JsonNull.INSTANCE)
        }
    }

    /** The first poll of this type assigned to the shopper and not answered yet ({"poll": null} when none). */
    fun pendingPoll(shopperId: Int, type: String): JsonElement {
        val poll = pendingPolls(shopperId).firstOrNull { it["type"].asString == type }
        return JsonObject().apply {
            add("poll", poll?.let {
                JsonObject().apply {
                    add("id", it["id"])
                    add("description", it["description"])
                    add("tags", it["tags"].deepCopy())
                }
            } ?: JsonNull.INSTANCE)
        }
    }

    /** An answer to a pending poll: a score from 0 to 10; a poll is answered once. */
    fun answerPoll(shopperId: Int, body: JsonObject) {
        val pollId = body["poll_id"]?.takeIf { it.isJsonPrimitive }?.asInt
        val poll = pendingPolls(shopperId).firstOrNull { it["id"].asInt == pollId }
            ?: throw ApiError(404, "poll_not_found", "There is no pending poll with this id.")
        val score = body["score"]?.takeIf { it.isJsonPrimitive }?.asInt
        if (score == null || score !in 0..10) {
            throw ApiError(400, "invalid_score", "The score must be a number from 0 to 10.")
        }
        answeredPolls += "$shopperId:${poll["id"].asInt}"
    }

    /** The day's shift of the shopper's template, dated with the requested day (UTC). */
    fun workShift(shopperId: Int, date: String): JsonElement {
        val template = shopper(shopperId).getAsJsonObject("work_shift")
        val shift = JsonObject().apply {
            addProperty("physical_store_name", template["physical_store_name"].asString)
            addProperty("starts_at", "${date}T${template["starts"].asString}:00.000Z")
            addProperty("ends_at", "${date}T${template["ends"].asString}:00.000Z")
            addProperty("pause_starts_at", "${date}T${template["pause_starts"].asString}:00.000Z")
            addProperty("pause_ends_at", "${date}T${template["pause_ends"].asString}:00.000Z")
        }
        return JsonObject().apply { add("data", JsonArray().apply { add(shift) }) }
    }

    fun physicalStores(): JsonElement = seed.getAsJsonArray("physical_stores").deepCopy()

    fun physicalStoresOf(shopperId: Int): JsonElement {
        val ids = shopper(shopperId).getAsJsonArray("physical_store_ids").map { it.asString }
        return JsonArray().apply {
            seed.getAsJsonArray("physical_stores").filter { it.asJsonObject["id"].asString in ids }.forEach { add(it.deepCopy()) }
        }
    }

    fun assignPhysicalStore(shopperId: Int, physicalStoreId: Int): JsonElement {
        val store = seed.getAsJsonArray("physical_stores").map { it.asJsonObject }
            .firstOrNull { it["id"].asString == physicalStoreId.toString() }
            ?: throw ApiError(404, "physical_store_not_found", "The physical store does not exist.")
        synchronized(shoppers) {
            shopper(shopperId).getAsJsonObject("profile").apply {
                addProperty("physical_store_id", physicalStoreId)
                addProperty("store_id", store["store_id"].asInt)
                add("store_ids", JsonArray().apply { add(store["store_id"].asInt) })
            }
        }
        return profile(shopperId)
    }

    /** The orders assigned to the shopper that are still in one of the home screen's states. */
    fun activeOrders(shopperId: Int): JsonElement {
        val active = JsonArray()
        synchronized(orders) {
            orders.filter { it["shopper_id"].asString == shopperId.toString() && it["status"].asString in ACTIVE_STATES }
                .forEach { active.add(it.deepCopy()) }
        }
        return JsonObject().apply { add("active_orders", active) }
    }

    fun order(shopperId: Int, orderId: String): JsonElement = synchronized(orders) {
        val order = orders.firstOrNull { it["id"].asString == orderId }
            ?: throw ApiError(404, "order_not_found", "The order does not exist.")
        if (order["shopper_id"].asString != shopperId.toString()) {
            throw ApiError(403, "forbidden", "The order is assigned to another shopper.")
        }
        order.deepCopy()
    }

    // ---- helpers ----

    internal fun shopper(id: Int): JsonObject =
        shoppers[id] ?: throw ApiError(404, "shopper_not_found", "The shopper does not exist.")

    private fun pendingPolls(shopperId: Int): List<JsonObject> =
        seed.getAsJsonArray("polls").map { it.asJsonObject }.filter { poll ->
            poll.getAsJsonArray("shopper_ids").any { it.asInt == shopperId } &&
                "$shopperId:${poll["id"].asInt}" !in answeredPolls
        }

    private fun forget(accessToken: String) {
        accessTokens.remove(accessToken)
        accessExpiry.remove(accessToken)
    }

    private fun issueTokens(shopperId: Int): JsonObject {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        val expires = System.currentTimeMillis() / 1000 + TOKEN_LIFETIME
        accessTokens[access] = shopperId
        accessExpiry[access] = expires
        refreshTokens[refresh] = shopperId
        sessionPairs[access] = refresh
        return JsonObject().apply {
            addProperty("access_token", access)
            addProperty("token_type", "Bearer")
            addProperty("expires", expires)
            addProperty("expires_in", TOKEN_LIFETIME)
            addProperty("refresh_token", refresh)
        }
    }

    /**
     * An order as the app reads it: the seed's defaults, the order's own fields, and what follows
     * from its store, customer, shopper and products (totals, counts, brand).
     */
    private fun buildOrder(entry: JsonObject): JsonObject {
        val order = seed.getAsJsonObject("order_defaults").deepCopy()
        entry.entrySet().filter { it.key !in setOf("store", "customer", "products") }.forEach { order.add(it.key, it.value.deepCopy()) }

        val store = seed.getAsJsonObject("stores").getAsJsonObject(entry["store"].asString)
        order.add("stores", JsonArray().apply { add(store.deepCopy()) })
        order.add("store_brand", JsonObject().apply {
            addProperty("id", store["store_id"].asInt)
            addProperty("name", store["name"].asString)
        })
        order.addProperty("store_type", store["store_type"].asString)
        order.addProperty("store_type_store", store["store_type"].asString)

        val customer = seed.getAsJsonObject("customers").getAsJsonObject(entry["customer"].asString)
        order.add("user", customer.deepCopy())
        order.add("application_user", customer.deepCopy())

        shoppers[entry["shopper_id"].asInt]?.getAsJsonObject("profile")?.let { profile ->
            order.add("shopper", JsonObject().apply {
                addProperty("id", profile["id"].asInt)
                add("first_name", profile["first_name"])
                add("last_name", profile["last_name"])
            })
        }

        val products = JsonArray()
        var units = 0
        var total = 0.0
        entry.getAsJsonArray("products").forEach {
            val product = seed.getAsJsonObject("product_defaults").deepCopy()
            it.asJsonObject.entrySet().forEach { (key, value) -> product.add(key, value.deepCopy()) }
            product.addProperty("order_product_id", "${entry["id"].asString}-${product["id"].asString}")
            product.addProperty("store_id", store["store_id"].asInt)
            units += product["units"].asInt
            total += product["total_price"].asString.toDouble()
            products.add(product)
        }
        val tip = order["tip"].asDouble
        order.add("products", products)
        order.addProperty("quantity_products", products.size())
        order.addProperty("products_qty", units)
        order.addProperty("total_products", total)
        order.addProperty("total_products_price", total)
        order.addProperty("total_value", total + tip)
        order.addProperty("totalwithtip", total + tip)
        if (order["delivery_boy_basic_info"] == null) order.add("delivery_boy_basic_info", JsonNull.INSTANCE)
        return resolveTimes(order).asJsonObject
    }

    /**
     * A seed time "now-25m" (or "now+40m") becomes that many minutes from the stand-in's start, in
     * the form the app parses order times with (yyyy-MM-dd HH:mm:ss, the device's time zone).
     */
    internal fun resolveTimes(element: JsonElement): JsonElement = when {
        element.isJsonObject -> element.asJsonObject.apply { entrySet().forEach { it.setValue(resolveTimes(it.value)) } }
        element.isJsonArray -> JsonArray().apply { element.asJsonArray.forEach { add(resolveTimes(it)) } }
        element.isJsonPrimitive && element.asJsonPrimitive.isString ->
            RELATIVE_TIME.matchEntire(element.asString)
                ?.let { JsonPrimitive(startedAt.plusMinutes(it.groupValues[1].toLong()).format(ORDER_TIME)) }
                ?: element
        else -> element
    }

    private fun readSeed(file: File): JsonObject = file.reader(Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject }

    private fun merge(into: JsonObject, from: JsonObject) {
        from.entrySet().forEach { (key, value) ->
            val present = into[key]
            when {
                present != null && present.isJsonArray && value.isJsonArray -> present.asJsonArray.addAll(value.asJsonArray)
                present != null && present.isJsonObject && value.isJsonObject -> merge(present.asJsonObject, value.asJsonObject)
                else -> into.add(key, value)
            }
        }
    }

    companion object {
        /** The states InProgressOrdersFragment shows as tabs; finished or cancelled orders are not active. */
        val ACTIVE_STATES = setOf("in_preparation", "prepared", "delivered")
        const val TOKEN_LIFETIME = 3600
        private val RELATIVE_TIME = Regex("now([+-]\\d+)m")
        private val ORDER_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    }
}

/** An answer with an error status and the body the app parses ({"error": {"code", "message"}}). */
class ApiError(
    val status: Int,
    val code: String,
    override val message: String,
    val refreshable: Boolean = false
) : RuntimeException(message)
