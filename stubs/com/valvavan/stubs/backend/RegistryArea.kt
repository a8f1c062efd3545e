// Part of the backend stand-in (BackendStandIn): the candidate registration's area of the app's backend (the
// registry flow's calls, RegistryApi). This device holds one registration in course, which moves from the email to
// the telephone as each is accepted; a telephone is verified by the code sent to it by SMS or WhatsApp (printed, as
// the phone would show it); once verified, the candidate's data (the summary) is held, and its personal-data steps (name,
// gender, birth date, city, vehicle, referral) move the candidate's state one step at a time, each once its
// answer is held; the cities and each city's vehicles come from backend-seed-registry.json.
package com.valvavan.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.UUID
import kotlin.random.Random

/** The registration in course: an email, then a telephone, each refused when another account already uses it. */
class RegistryArea(private val backend: BackendState) : BackendArea {

    private var email: String? = null
    private var telephone: String? = null

    /** The registration's telephone was verified by its code: the candidate's data is then held (the summary). */
    private var verified = false

    /** The code sent (by SMS or WhatsApp) and not yet verified, by the uuid of its request: the telephone and the code. */
    private val codes = mutableMapOf<String, Pair<String, String>>()

    /** The uuid of the code request that verified the registration's telephone: the registration's access token. */
    private var verifiedToken: String? = null

    /** The emails of the candidates registered (each a login of its own). */
    private val registered = mutableListOf<String>()

    /**
     * The code given for the request [uuid] (SMS or WhatsApp): a match uses it up, and verifies the registration's
     * telephone when it was sent there, with that request's uuid as the registration's access token.
     */
    private fun checkCode(uuid: String, given: String?): Boolean {
        val (phone, code) = codes.getValue(uuid)
        val success = given == code
        if (success) codes.remove(uuid)
        if (success && phone == telephone) {
            verified = true
            verifiedToken = uuid
        }
        return success
    }

    override fun route(call: BackendCall): Boolean {
        if (!call.path.startsWith(BASE)) return false
        val route = call.method + " " + call.path.removePrefix(BASE)
        if (routePersonal(call, route)) return true
        if (route.startsWith("POST telephone/code/")) {
            val uuid = route.removePrefix("POST telephone/code/")
            val phone = codes[uuid]?.first
                ?: throw ApiError(404, "unknown_code_request", "No code was sent for this request.")
            val success = checkCode(uuid, call.query["code"])
            call.answer(JsonObject().apply {
                addProperty("success", success)
                addProperty("message", if (success) "The telephone $phone is verified." else "The code does not match.")
            })
            return true
        }
        if (route == "POST registration") return register(call)
        when (route) {
            "POST email" -> {
                val value = call.json()["email"]?.takeIf { it.isJsonPrimitive }?.asString?.trim()?.lowercase()
                if (value == null || !EMAIL.matches(value)) {
                    throw ApiError(422, "invalid_email", "The email is not valid.")
                }
                if (backend.shoppers.values.any { it.profileValue("email").equals(value, ignoreCase = true) }) {
                    throw ApiError(409, "email_in_use", "This email is already registered.")
                }
                if (value in registered) throw ApiError(409, "email_in_use", "This email is already registered.")
                email = value
                println("(backend) candidate email accepted: $value")
                call.answerEmpty()
            }
            "POST telephone" -> {
                val value = call.json()["telephone"]?.takeIf { it.isJsonPrimitive }?.asString?.filter { it.isDigit() }
                if (email == null) throw ApiError(409, "email_required", "The email comes first.")
                if (value == null || value.length !in 7..15) {
                    throw ApiError(422, "invalid_telephone", "The telephone is not valid.")
                }
                if (backend.shoppers.values.any { it.profileValue("telephone") == value }) {
                    throw ApiError(409, "telephone_in_use", "This telephone is already registered.")
                }
                telephone = value
                verified = false
                call.answerEmpty()
            }
            "POST telephone/code" -> {
                val body = call.json()
                val phone = body["phone"]?.takeIf { it.isJsonPrimitive }?.asString?.filter { it.isDigit() }
                if (phone.isNullOrEmpty() || phone != telephone) {
                    throw ApiError(422, "invalid_telephone", "The code goes to the telephone of the registration.")
                }
                // The code of a telephone stays the same until it is verified: a resend (of its length, as the
                // channel's screen takes it: 4 by SMS, 6 by WhatsApp) sends it again.
                val length = body["length"]?.asString?.toIntOrNull() ?: 4
                val uuid = codes.entries.firstOrNull { it.value.first == phone }?.key ?: UUID.randomUUID().toString()
                val code = codes[uuid]?.second?.takeIf { it.length == length } ?: (1..length).map { Random.nextInt(10) }.joinToString("")
                codes[uuid] = phone to code
                println("(backend) ${if (body["via"]?.asString == "whatsapp") "WhatsApp" else "SMS"} to $phone: your code is $code")
                call.answer(JsonObject().apply {
                    addProperty("carrier", "stand-in")
                    addProperty("message", "Code sent")
                    addProperty("seconds_to_expire", 300)
                    addProperty("uuid", uuid)
                    addProperty("success", true)
                    addProperty("cellphone", true)
                })
            }
            "POST telephone/whatsapp-code" -> {
                // A WhatsApp code is checked for its telephone: the last code sent to it.
                val body = call.json()
                val phone = body["phone"]?.takeIf { it.isJsonPrimitive }?.asString?.filter { it.isDigit() }
                val uuid = codes.entries.firstOrNull { it.value.first == phone }?.key
                    ?: throw ApiError(404, "unknown_code_request", "No code was sent to this telephone.")
                val success = checkCode(uuid, body["code"]?.takeIf { it.isJsonPrimitive }?.asString)
                call.answer(JsonObject().apply { addProperty("success", success) })
            }
            "GET state" -> {
                val state = when {
                    email == null -> "EMAIL"
                    telephone == null || !verified -> "TELEPHONE"
                    else -> personalState
                }
                println("(backend) registration state asked: $state")
                call.answer(JsonObject().apply {
                    addProperty("state", state)
                    add("precreated_state_information", JsonNull.INSTANCE)
                })
            }
            "GET candidate" -> {
                if (!verified) throw ApiError(404, "no_candidate", "The telephone is not verified yet.")
                call.answer(JsonObject().apply {
                    addProperty("id", CANDIDATE_ID)
                    addProperty("telephone", telephone)
                    addProperty("country", call.country ?: "CO")
                    add("applicantUser", JsonObject().apply { addProperty("email", email) })
                    personal.entrySet().forEach { (key, value) -> add(key, value) }
                    addProperty("transportLabel", transportsOf(personal.text("city"))
                        .firstOrNull { it.text("key") == personal.text("transportMediaType") }?.text("description"))
                    addProperty("state", personalState)
                })
            }
            "GET precreated-state" -> throw ApiError(404, "no_precreated_candidate", "No candidate was created for this device.")
            else -> return false
        }
        return true
    }

    /**
     * The candidate's registration: the access token must be the uuid of the code request that verified the
     * registration's telephone, the telephone that one, the email well formed and used by no shopper or candidate,
     * the password of at least 3 characters (the password step's rule). The candidate is then registered, with its
     * lead tokens, and the registration in course on this device ends.
     */
    private fun register(call: BackendCall): Boolean {
        val body = call.json()
        fun text(o: JsonObject?, key: String) = o?.get(key)?.takeIf { it.isJsonPrimitive }?.asString
        val login = body.get("applicantUser")?.takeIf { it.isJsonObject }?.asJsonObject
        val value = text(login, "email")?.trim()?.lowercase()
        val password = text(login, "password")
        if (!verified || verifiedToken == null || text(body, "accessToken") != verifiedToken) {
            throw ApiError(403, "telephone_not_verified", "The telephone's verification is not valid.")
        }
        if (text(body, "telephone")?.filter { it.isDigit() } != telephone) {
            throw ApiError(422, "invalid_telephone", "The telephone is not the one verified.")
        }
        if (text(body, "phoneValidationProvider") !in listOf("sms", "whatsapp")) {
            throw ApiError(422, "invalid_provider", "The telephone was verified by no known channel.")
        }
        if (value == null || !EMAIL.matches(value)) throw ApiError(422, "invalid_email", "The email is not valid.")
        if (value in registered || backend.shoppers.values.any { it.profileValue("email").equals(value, ignoreCase = true) }) {
            throw ApiError(409, "email_in_use", "This email is already registered.")
        }
        if (password == null || password.length < 3) {
            throw ApiError(422, "invalid_password", "The password must have at least 3 characters.")
        }
        registered += value
        val id = 500 + registered.size
        println("(backend) candidate $id registered: $value, telephone $telephone, city ${text(body, "city")}")
        call.answer(JsonObject().apply {
            add("candidate", JsonObject().apply {
                addProperty("id", id)
                addProperty("state", "PERSONAL_INFORMATION")
                addProperty("telephone_e164_format", "+${if (text(body, "country") == "MX") 52 else 57}$telephone")
            })
            add("precreated_state_information", JsonObject().apply {
                listOf("show_birth_date", "show_first_name", "show_last_name", "show_gender").forEach { addProperty(it, true) }
            })
            addProperty("user_token", UUID.randomUUID().toString())
            addProperty("refresh_token", UUID.randomUUID().toString())
        })
        email = null
        telephone = null
        verified = false
        verifiedToken = null
        return true
    }

    // region The candidate's personal data (the registry's steps after the SMS code, RegistryViewModel)

    private val seed: JsonObject = backend.seed.getAsJsonObject("registry") ?: JsonObject()

    /** The seeded cities a candidate may work in, by country, each with the vehicles it takes. */
    private val cities: List<JsonObject> = seed.getAsJsonArray("cities")?.map { it.asJsonObject }.orEmpty()

    /** A candidate's personal data; each registration (its email) has its own. */
    private class Personal {
        /** The answers held: firstName, lastName, gender, birthDate, city, transportMediaType. */
        val answers = JsonObject()

        /** The step the candidate is to answer next (the state the registry resumes at). */
        var state = STEPS.first()

        /** The shopper who referred the candidate. */
        var referredBy: Int? = null
    }

    private val candidates = mutableMapOf<String?, Personal>()

    /** The personal data of the registration in course. */
    private val current: Personal get() = candidates.getOrPut(email) { Personal() }

    private val personal: JsonObject get() = current.answers

    private var personalState: String
        get() = current.state
        set(value) { current.state = value }

    private fun routePersonal(call: BackendCall, route: String): Boolean {
        when (route) {
            "PUT candidate" -> updatePersonal(call.json()).also { call.answerEmpty() }
            "POST cities" -> call.answer(searchCities(call.json(), call.country?.takeIf { it.isNotBlank() }?.uppercase() ?: "CO"))
            "GET transports" -> {
                requireCandidate()
                val city = personal.text("city") ?: throw ApiError(409, "city_required", "Choose a city first.")
                call.answer(JsonArray().apply { transportsOf(city).forEach { add(it.deepCopy()) } })
            }
            "POST referred" -> referred(call.json()).also { call.answerEmpty() }
            else -> return false
        }
        return true
    }

    private fun requireCandidate() {
        if (!verified) throw ApiError(404, "no_candidate", "The telephone is not verified yet.")
    }

    /**
     * The fields sent are checked, then held; a state sent moves the candidate to that step when it is the next one
     * and the current step's answer is held (an earlier step keeps the state where it is).
     */
    private fun updatePersonal(body: JsonObject) {
        requireCandidate()
        val answers = personal.deepCopy()
        for (field in FIELDS.keys) {
            val value = body[field]?.takeIf { it.isJsonPrimitive }?.asString?.trim() ?: continue
            checkField(field, value, answers)
            answers.addProperty(field, value)
        }
        val state = body.text("state")
        if (state != null) {
            val target = STEPS.indexOf(state)
            val current = STEPS.indexOf(personalState)
            if (target < 0) throw ApiError(422, "invalid_state", "Unknown step $state.")
            if (target > current + 1) throw ApiError(409, "step_skipped", "The step $personalState comes first.")
            if (target == current + 1) {
                FIELDS.filterValues { it == personalState }.keys.firstOrNull { answers.text(it) == null }?.let {
                    throw ApiError(422, "required_$it", "The ${LABELS[it]} is required.")
                }
                personalState = state
            }
        }
        answers.entrySet().forEach { (key, value) -> personal.add(key, value) }
        println("(backend) candidate's personal data: $personal, step $personalState")
    }

    private fun checkField(field: String, value: String, answers: JsonObject) {
        when (field) {
            "firstName", "lastName" -> if (value.isEmpty()) throw ApiError(422, "required_$field", "The ${LABELS[field]} is required.")
            "gender" -> if (value != "M" && value != "F") throw ApiError(422, "invalid_gender", "The gender is not valid.")
            "birthDate" -> {
                val date = try {
                    LocalDate.parse(value, DateTimeFormatter.ofPattern("dd/MM/uuuu"))
                } catch (e: DateTimeParseException) {
                    throw ApiError(422, "invalid_birth_date", "The birth date is not valid.")
                }
                if (date.plusYears(18).isAfter(LocalDate.now())) {
                    throw ApiError(422, "under_age", "The candidate must be 18 or older.")
                }
            }
            "city" -> {
                if (cities.none { it.text("name") == value }) throw ApiError(422, "invalid_city", "We do not work in $value.")
                // A vehicle the new city does not take is chosen again.
                if (transportsOf(value).none { it.text("key") == answers.text("transportMediaType") }) {
                    answers.remove("transportMediaType")
                }
            }
            "transportMediaType" -> {
                val city = answers.text("city") ?: throw ApiError(409, "city_required", "Choose a city first.")
                if (transportsOf(city).none { it.text("key") == value }) {
                    throw ApiError(422, "invalid_transport", "$city does not take this vehicle.")
                }
            }
        }
    }

    /** The country's cities; with a location, the nearest one (within about 100 km) is selected. */
    private fun searchCities(body: JsonObject, country: String): JsonArray {
        requireCandidate()
        val lat = body.text("lat")?.toDoubleOrNull()
        val lng = body.text("lng")?.toDoubleOrNull()
        val list = cities.filter { it.text("country") == country }
        val nearest = if (lat == null || lng == null) null else list.minByOrNull {
            Math.hypot(it["lat"].asDouble - lat, it["lng"].asDouble - lng)
        }?.takeIf { Math.hypot(it["lat"].asDouble - lat!!, it["lng"].asDouble - lng!!) < 1.0 }
        return JsonArray().apply {
            list.forEach { city ->
                add(JsonObject().apply {
                    add("id", city["id"])
                    add("name", city["name"])
                    addProperty("selected", city === nearest)
                })
            }
        }
    }

    private fun transportsOf(city: String?): List<JsonObject> =
        cities.firstOrNull { it.text("name") == city }?.getAsJsonArray("transports")?.map { it.asJsonObject }.orEmpty()

    /** The referring shopper must exist, and the request must be this candidate's. */
    private fun referred(body: JsonObject) {
        requireCandidate()
        val shopper = body.text("storekeeper_id")?.toDoubleOrNull()?.toInt()
        if (shopper == null || !backend.shoppers.containsKey(shopper)) {
            throw ApiError(404, "unknown_shopper", "No shopper has the id ${body.text("storekeeper_id")}.")
        }
        if (body.text("storekeeper_request_id")?.toDoubleOrNull()?.toInt() != CANDIDATE_ID) {
            throw ApiError(403, "not_your_request", "This is not the candidate's request.")
        }
        current.referredBy = shopper
        println("(backend) candidate referred by shopper $shopper")
    }

    private fun JsonObject.text(key: String): String? =
        get(key)?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotBlank() }
    // endregion

    private fun JsonObject.profileValue(key: String): String? =
        getAsJsonObject("profile")?.get(key)?.takeIf { it.isJsonPrimitive }?.asString

    private companion object {
        const val CANDIDATE_ID = 1

        /** The personal-data steps in their order, then the summary. */
        val STEPS = listOf("NAME", "GENDER", "BIRTH_DATE", "CITY", "TRANSPORT", "REFERRED", "PERSONAL_INFORMATION")

        /** Each field the candidate sends, with the step that asks for it. */
        val FIELDS = mapOf("firstName" to "NAME", "lastName" to "NAME", "gender" to "GENDER", "birthDate" to "BIRTH_DATE",
            "city" to "CITY", "transportMediaType" to "TRANSPORT")

        val LABELS = mapOf("firstName" to "first name", "lastName" to "last name", "gender" to "gender",
            "birthDate" to "birth date", "city" to "city", "transportMediaType" to "vehicle")

        const val BASE = "api/cns-gateway-ms/candidates/"
        val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
    }
}
