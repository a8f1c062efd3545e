// Part of the backend stand-in (BackendStandIn): the API area of the drawer's screens (missions, the
// profile photo, the shopper's product categories, the performance figures) and of the candidate
// sign-up module (com.evdator.registry), with its seed in backend-seed-drawer.json.
package com.valvavan.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.WeekFields
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

class DrawerArea(private val backend: BackendState) : BackendArea {

    private val seed: JsonObject = backend.seed.getAsJsonObject("drawer") ?: JsonObject()

    /** The missions as the app reads them, each with the shopper it is assigned to ("shopper_id"). */
    private val missions: List<JsonObject> = seed.getAsJsonArray("missions")?.map { it.asJsonObject.deepCopy() }.orEmpty()

    /** Each shopper's categories in their order; a category's index is its place from 1. */
    private val categories = ConcurrentHashMap<Int, MutableList<JsonObject>>().apply {
        seed.getAsJsonObject("categories")?.entrySet()?.forEach { (shopper, list) ->
            put(shopper.toInt(), list.asJsonArray.map { it.asJsonObject.deepCopy() }.toMutableList())
        }
    }

    /** The uploaded profile photos by path, served back as the profile's picture. */
    private val photos = ConcurrentHashMap<String, Pair<String, ByteArray>>()

    override fun route(call: BackendCall): Boolean {
        val s = call.segments
        when {
            // Missions (MissionsServices).
            call.method == "GET" && call.path == "api/cns-gateway-ms/shoppers/api/missions" ->
                call.answer(missionsOf(call.session(), call.query))
            call.method == "GET" && s.size == 6 && call.path.startsWith("api/cns-gateway-ms/shoppers-api/missions-details/") && s[5] == "details" ->
                call.answer(mission(call.session(), s[4]).deepCopy())
            call.method == "POST" && s.size == 9 && call.path.startsWith("api/cns-gateway-ms/shoppers/missions/mission-executers/") &&
                s[6] == "mission_questions" && s[8] == "answer" ->
                call.answer(answer(call.session(), s[5], s[7], call.json()))
            call.method == "POST" && s.size == 8 && call.path.startsWith("api/cns-gateway-ms/shoppers/api/missions/mission-executers/finish/") ->
                call.answer(finish(call.session(), s[7]))

            // The profile photo (ProfileApi.uploadProfilePhoto), sent without a session as the app's
            // header interceptor does, and the pictures it leaves.
            call.method == "POST" && s.size == 4 && s[0] == "api" && s[1] == "storekeepers" && s[3] == "profile-pics-sk" ->
                call.answer(uploadPhoto(s[2], call))
            call.method == "GET" && photos.containsKey(call.path) ->
                photos.getValue(call.path).let { (type, bytes) -> call.answer(type, bytes) }

            // The shopper's product categories (CategoryApi).
            s.size == 5 && call.path.startsWith("shoppers/api/shoppers/") && s[4] == "categories" -> {
                val shopperId = self(call, s[3])
                when (call.method) {
                    "GET" -> call.answer(categoriesOf(shopperId, call.query))
                    "PUT" -> {
                        reorder(shopperId, array(call.body))
                        call.answerEmpty()
                    }
                    else -> return false
                }
            }

            // The performance figures (ShopperPerformanceServices).
            call.method == "POST" && s.size == 5 && call.path.startsWith("shoppers/api/shoppers/") && s[4] == "performance" ->
                call.answer(performance(self(call, s[3]), call.json()))

            else -> return false
        }
        return true
    }

    // ---- missions ----

    /** The shopper's missions in the state asked ("finished" or "not_finished"), a page (from 1) at a time. */
    private fun missionsOf(shopperId: Int, query: Map<String, String>): JsonElement {
        val finished = when (query["state"]) {
            "finished" -> true
            "not_finished" -> false
            else -> throw ApiError(400, "invalid_state", "The state must be finished or not_finished.")
        }
        val page = query["page"]?.toIntOrNull()?.takeIf { it >= 1 } ?: 1
        val size = query["size"]?.toIntOrNull()?.takeIf { it >= 1 } ?: 20
        return JsonArray().apply {
            synchronized(missions) {
                missions.filter { it["shopper_id"].asInt == shopperId && isFinished(it) == finished }
                    .drop((page - 1) * size).take(size)
                    .forEach { add(it.deepCopy()) }
            }
        }
    }

    private fun mission(shopperId: Int, missionId: String): JsonObject {
        val mission = missions.firstOrNull { it["id"].asString == missionId }
            ?: throw ApiError(404, "mission_not_found", "The mission does not exist.")
        if (mission["shopper_id"].asInt != shopperId) {
            throw ApiError(403, "forbidden", "The mission is assigned to another shopper.")
        }
        return mission
    }

    /**
     * An answer to one of the mission's product questions: found with the scanner (the code scanned
     * must be the product's), found by hand, or not found (no code). An open mission only.
     */
    private fun answer(shopperId: Int, missionId: String, questionId: String, body: JsonObject): JsonElement = synchronized(missions) {
        val mission = mission(shopperId, missionId)
        if (isFinished(mission)) throw ApiError(409, "mission_finished", "The mission is already finished.")
        val question = mission.getAsJsonArray("mission_questions").map { it.asJsonObject }
            .firstOrNull { it["id"].asString == questionId }
            ?: throw ApiError(404, "question_not_found", "The mission has no such question.")
        val event = body.text("event")
        val ean = body.text("ean")?.trim()?.takeIf { it.isNotEmpty() }
        val product = question.getAsJsonObject("extra_data")
        when (event) {
            "found_with_scanner" -> if (ean != product["ean"].asString) {
                throw ApiError(400, "ean_mismatch", "The code ${ean ?: "(none)"} is not the code of ${product["name"].asString}.")
            }
            "try_manually" -> Unit
            "not_found" -> if (ean != null) {
                throw ApiError(400, "invalid_answer", "A product not found has no code.")
            }
            else -> throw ApiError(400, "invalid_event", "The answer must be found_with_scanner, try_manually or not_found.")
        }
        question.add("response", JsonObject().apply {
            addProperty("event", event)
            addProperty("ean", ean ?: "")
        })
        question.addProperty("updated_at", LocalDateTime.now().format(MISSION_TIME))
        mission.addProperty("state", "in_progress")
        mission.deepCopy()
    }

    /** A mission finishes only when each of its products and questions has its answer. */
    private fun finish(shopperId: Int, missionId: String): JsonElement = synchronized(missions) {
        val mission = mission(shopperId, missionId)
        if (isFinished(mission)) throw ApiError(409, "mission_finished", "The mission is already finished.")
        val pending = mission.getAsJsonArray("mission_questions").count { it.asJsonObject["response"].let { r -> r == null || r.isJsonNull } }
        if (pending > 0) {
            throw ApiError(400, "mission_incomplete", "$pending products of the mission have no answer yet.")
        }
        mission.addProperty("state", "finished")
        mission.deepCopy()
    }

    private fun isFinished(mission: JsonObject) = mission["state"].asString == "finished"

    // ---- profile photo ----

    /**
     * A multipart upload with the picture in its "file" part (an image) and "file" as its "type";
     * the shopper's profile then names the stored picture.
     */
    private fun uploadPhoto(shopperText: String, call: BackendCall): JsonElement {
        val shopperId = shopperText.toIntOrNull() ?: throw ApiError(404, "shopper_not_found", "The shopper does not exist.")
        val profile = backend.shopper(shopperId).getAsJsonObject("profile")
        val contentType = call.exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        val boundary = contentType.substringAfter("boundary=", "").trim('"')
        if (!contentType.startsWith("multipart/") || boundary.isEmpty()) {
            throw ApiError(400, "invalid_body", "The photo must come as a multipart form.")
        }
        // Read byte for byte (ISO 8859-1), so the picture's bytes come out as they were sent.
        val parts = multipart(String(call.bytes, Charsets.ISO_8859_1), boundary)
        if (parts["type"]?.second?.trim() != "file") {
            throw ApiError(400, "invalid_type", "The upload type must be file.")
        }
        val (headers, content) = parts["file"] ?: throw ApiError(400, "missing_file", "The form has no file part.")
        val fileName = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1).orEmpty()
        val extension = fileName.substringAfterLast('.', "").lowercase()
        if (content.isEmpty() || extension !in IMAGE_TYPES) {
            throw ApiError(400, "invalid_file", "The file must be a JPEG or PNG picture.")
        }
        val path = "static/profile-pics/$shopperId-${photos.size + 1}.$extension"
        photos[path] = IMAGE_TYPES.getValue(extension) to content.toByteArray(Charsets.ISO_8859_1)
        synchronized(backend.shoppers) { profile.addProperty("profile_pic", "https://127.0.0.1/$path") }
        return JsonObject().apply { addProperty("path", "https://127.0.0.1/$path") }
    }

    /** The parts of a multipart body by name: their headers and their content. */
    private fun multipart(body: String, boundary: String): Map<String, Pair<String, String>> =
        body.split("--$boundary").mapNotNull { part ->
            val split = part.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: return@mapNotNull null
            val headers = part.substring(0, split)
            val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: return@mapNotNull null
            name to (headers to part.substring(split + 4).removeSuffix("\r\n"))
        }.toMap()

    // ---- categories ----

    /** The categories after start_index (an index, from 1), at most limit of them, in the shopper's order. */
    private fun categoriesOf(shopperId: Int, query: Map<String, String>): JsonElement {
        val start = query["start_index"]?.toIntOrNull() ?: 0
        val limit = query["limit"]?.toIntOrNull()?.takeIf { it > 0 } ?: 20
        val list = categories[shopperId].orEmpty()
        return JsonArray().apply {
            synchronized(categories) {
                list.withIndex().filter { it.index + 1 > start }.take(limit).forEach { (i, category) ->
                    add(JsonObject().apply {
                        add("name", category["name"])
                        addProperty("index", i + 1)
                        add("tag", category["tag"])
                    })
                }
            }
        }
    }

    /**
     * The new places of the categories sent ({index, category_tag}); the others keep their order in
     * the places left. Each tag and each index at most once, each tag the shopper's, each index a place.
     */
    private fun reorder(shopperId: Int, body: JsonArray) = synchronized(categories) {
        val list = categories[shopperId] ?: throw ApiError(404, "categories_not_found", "The shopper has no categories.")
        val moves = body.map { it.asJsonObject }.map { it.text("category_tag") to (it["index"]?.asInt ?: 0) }
        val byTag = list.associateBy { it["tag"].asString }
        if (moves.any { (tag, index) -> tag !in byTag || index !in 1..list.size } ||
            moves.map { it.first }.toSet().size != moves.size || moves.map { it.second }.toSet().size != moves.size
        ) {
            throw ApiError(400, "invalid_categories", "Each category must be the shopper's and take one place of the list.")
        }
        val placed = arrayOfNulls<JsonObject>(list.size)
        moves.forEach { (tag, index) -> placed[index - 1] = byTag.getValue(tag!!) }
        val rest = list.filter { it["tag"].asString !in moves.map { m -> m.first } }.iterator()
        list.clear()
        placed.forEach { list += it ?: rest.next() }
    }

    // ---- performance ----

    /**
     * The figures of the shopper's finished orders placed in the period asked: a year ("2026"), a
     * month ("2026-5") or a week of the year ("2026-19", weeks as the device's locale counts them).
     */
    private fun performance(shopperId: Int, body: JsonObject): JsonElement {
        val since = body.text("date_since").orEmpty()
        val (from, until) = period(body.text("period"), since)
        val profile = backend.profile(shopperId)
        val extra = seed.getAsJsonObject("performance")?.getAsJsonObject(shopperId.toString())
        val finished = synchronized(backend.orders) {
            backend.orders.filter { it["shopper_id"].asString == shopperId.toString() && it["status"].asString == "finished" }
                .map { it.deepCopy() }
        }
        val inPeriod = finished.filter {
            val day = LocalDateTime.parse(it["created_at"].asString, ORDER_TIME).toLocalDate()
            !day.isBefore(from) && day.isBefore(until)
        }
        val products = inPeriod.flatMap { order -> order.getAsJsonArray("products").map { it.asJsonObject } }
        val units = products.sumOf { it["units"].asInt }
        val found = products.filter { it["status"].asString == "found" }
        val sales = inPeriod.sumOf { it["total_value"].asDouble }
        fun metric(name: String, description: String, value: String) = JsonObject().apply {
            addProperty("name", name)
            addProperty("description", description)
            addProperty("value", value)
        }
        val categories = JsonArray()
        if (inPeriod.isNotEmpty()) {
            categories.add(JsonObject().apply {
                addProperty("name", "Pedidos")
                addProperty("description", "Pedidos terminados en el periodo")
                add("metrics", JsonArray().apply {
                    add(metric("Pedidos terminados", "Pedidos entregados al cliente", inPeriod.size.toString()))
                    add(metric("Unidades recogidas", "Unidades de los productos de esos pedidos", units.toString()))
                    add(metric("Productos encontrados", "Productos encontrados sobre los pedidos",
                        "${found.size * 100 / products.size.coerceAtLeast(1)}%"))
                    add(metric("Valor promedio", "Valor promedio por pedido", "$" + String.format(Locale.US, "%,.0f", sales / inPeriod.size)))
                })
            })
        }
        return JsonObject().apply {
            add("profile", JsonObject().apply {
                addProperty("name", profile["name"].asString)
                addProperty("completed_orders", finished.size.toString())
                add("signup_date", extra?.get("signup_date") ?: JsonPrimitive(LocalDate.now().toString()))
                add("data_from", extra?.get("signup_date") ?: JsonNull.INSTANCE)
            })
            add("metrics_categories", categories)
        }
    }

    /** The first day of the period and the first day after it. */
    private fun period(period: String?, since: String): Pair<LocalDate, LocalDate> {
        val numbers = since.split('-').map { it.toIntOrNull() ?: invalidPeriod() }
        return try {
            when (period) {
                "YEAR" -> LocalDate.of(numbers.single(), 1, 1).let { it to it.plusYears(1) }
                "MONTH" -> LocalDate.of(numbers[0], numbers[1], 1).let { it to it.plusMonths(1) }
                "WEEK" -> {
                    val weeks = WeekFields.of(Locale.getDefault())
                    LocalDate.of(numbers[0], 6, 1).with(weeks.weekOfYear(), numbers[1].toLong())
                        .with(weeks.dayOfWeek(), 1).let { it to it.plusWeeks(1) }
                }
                else -> invalidPeriod()
            }
        } catch (e: RuntimeException) {
            if (e is ApiError) throw e
            invalidPeriod()
        }
    }

    private fun invalidPeriod(): Nothing =
        throw ApiError(400, "invalid_period", "The period must be YEAR, MONTH or WEEK with its date_since.")

    // ---- helpers ----

    private fun self(call: BackendCall, shopperText: String): Int {
        val shopperId = call.session()
        backend.checkSelf(shopperId, shopperText.toIntOrNull() ?: throw ApiError(404, "shopper_not_found", "No such shopper: $shopperText."))
        return shopperId
    }

    private fun array(body: String): JsonArray = try {
        JsonParser.parseString(body).asJsonArray
    } catch (e: Exception) {
        throw ApiError(400, "invalid_body", "The request body is not a JSON array.")
    }

    private fun JsonObject.text(name: String): String? = get(name)?.takeIf { it.isJsonPrimitive }?.asString

    companion object {
        private val ORDER_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        private val MISSION_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
        private val IMAGE_TYPES = mapOf("jpg" to "image/jpeg", "jpeg" to "image/jpeg", "png" to "image/png")
    }
}
