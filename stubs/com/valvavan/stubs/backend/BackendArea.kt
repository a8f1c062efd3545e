// Part of the backend stand-in (BackendStandIn): one API area of the app's backend, its routes and
// state in a file of its own beside BackendStandIn.kt, with its seed in backend-seed-<area>.json.
package com.valvavan.stubs.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange

/** One request as an area sees it, with the answers it may give. */
class BackendCall(
    val backend: BackendState,
    val exchange: HttpExchange,
    val method: String,
    /** The path without its leading and trailing slashes. */
    val path: String,
    val query: Map<String, String>,
    val body: String,
    val authorization: String?,
    val country: String?,
    /** The body's bytes as sent (a picture's too). */
    val bytes: ByteArray = body.toByteArray()
) {
    val segments: List<String> = path.split('/')

    /** The shopper whose access token the request carries (else the error that makes the app refresh it). */
    fun session(): Int = backend.authenticate(authorization)

    /** The body as a JSON object (an empty one when there is none). */
    fun json(): JsonObject = BackendStandIn.parse(body)

    fun answer(element: JsonElement, status: Int = 200) = BackendStandIn.sendJson(exchange, status, element)

    fun answerEmpty() = BackendStandIn.sendEmpty(exchange)

    fun answer(contentType: String, bytes: ByteArray) = BackendStandIn.send(exchange, 200, contentType, bytes)
}

/** An API area: answers the requests it knows (true) and leaves the others to the next area (false). */
interface BackendArea {

    fun route(call: BackendCall): Boolean

    companion object {
        /**
         * The areas, each a class of this package taking the BackendState, in the order they are asked;
         * a name with no class yet is skipped.
         */
        private val NAMES = listOf(
            "DeviceArea", "PickingArea", "ProductArea", "PaymentArea", "CheckoutArea", "DeliveryArea",
            "PushArea", "ChatArea", "SupportArea", "DrawerArea", "RegistryArea"
        )

        fun load(backend: BackendState): List<BackendArea> = NAMES.mapNotNull { name ->
            val type = try {
                Class.forName("com.valvavan.stubs.backend.$name")
            } catch (e: ClassNotFoundException) {
                return@mapNotNull null
            }
            type.getConstructor(BackendState::class.java).newInstance(backend) as BackendArea
        }
    }
}
