// Part of the backend stand-in (BackendStandIn): the candidate registration's area of the app's backend (the
// registry flow's calls, RegistryApi). This device holds one registration in course, which moves from the email to
// the telephone as each is accepted; a telephone is verified by the code sent to it by SMS (printed, as the phone
// would show it); once verified, the candidate's data (the summary) is held.
package com.valvavan.stubs.backend

import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.util.UUID
import kotlin.random.Random

/** The registration in course: an email, then a telephone, each refused when another account already uses it. */
class RegistryArea(private val backend: BackendState) : BackendArea {

    private var email: String? = null
    private var telephone: String? = null

    /** The registration's telephone was verified by its code: the candidate's data is then held (the summary). */
    private var verified = false

    /** The SMS code sent and not yet verified, by the uuid of its request: the telephone and the code. */
    private val codes = mutableMapOf<String, Pair<String, String>>()

    /** The uuid of the code request that verified the registration's telephone: the registration's access token. */
    private var verifiedToken: String? = null

    /** The emails of the candidates registered (each a login of its own). */
    private val registered = mutableListOf<String>()

    override fun route(call: BackendCall): Boolean {
        if (!call.path.startsWith(BASE)) return false
        val route = call.method + " " + call.path.removePrefix(BASE)
        if (route.startsWith("POST telephone/code/")) {
            val (phone, code) = codes[route.removePrefix("POST telephone/code/")]
                ?: throw ApiError(404, "unknown_code_request", "No code was sent for this request.")
            val success = call.query["code"] == code
            if (success) codes.values.remove(phone to code)
            if (success && phone == telephone) verified = true
            if (success && phone == telephone) verifiedToken = route.removePrefix("POST telephone/code/")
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
                // The code of a telephone stays the same until it is verified: a resend sends it again.
                val length = body["length"]?.asString?.toIntOrNull() ?: 4
                val uuid = codes.entries.firstOrNull { it.value.first == phone }?.key ?: UUID.randomUUID().toString()
                val code = codes[uuid]?.second ?: (1..length).map { Random.nextInt(10) }.joinToString("")
                codes[uuid] = phone to code
                println("(backend) SMS to $phone: your code is $code")
                call.answer(JsonObject().apply {
                    addProperty("carrier", "stand-in")
                    addProperty("message", "Code sent")
                    addProperty("seconds_to_expire", 300)
                    addProperty("uuid", uuid)
                    addProperty("success", true)
                    addProperty("cellphone", true)
                })
            }
            "GET state" -> {
                val state = when {
                    email == null -> "EMAIL"
                    telephone == null || !verified -> "TELEPHONE"
                    else -> "PERSONAL_INFORMATION"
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
                    addProperty("id", 1)
                    addProperty("telephone", telephone)
                    addProperty("country", call.country ?: "CO")
                    add("applicantUser", JsonObject().apply { addProperty("email", email) })
                    addProperty("state", "PERSONAL_INFORMATION")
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

    private fun JsonObject.profileValue(key: String): String? =
        getAsJsonObject("profile")?.get(key)?.takeIf { it.isJsonPrimitive }?.asString

    private companion object {
        const val BASE = "api/cns-gateway-ms/candidates/"
        val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
    }
}
