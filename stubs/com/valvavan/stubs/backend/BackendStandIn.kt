// Stands in for the app's backend servers (the gateway, the city server, the session and the
// shoppers/orders services): a small HTTPS server on loopback answering the endpoints of the splash,
// login, password recovery and home jobs (orders, work shift, activation, NPS poll), from in-memory
// state seeded from backend-seed.json.
// The app's base-URL strings (res/values/strings_backend.xml) point here: https://127.0.0.1/.
package com.valvavan.stubs.backend

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.concurrent.Executors

object BackendStandIn {

    /** The port of the base URL https://127.0.0.1/ (the app's client keeps the URL's port). */
    const val DEFAULT_PORT = 443

    private const val SEED_PATH = "stubs/com/valvavan/stubs/backend/backend-seed.json"

    /** The JVM-wide record of the running stand-in's base URL. */
    private const val RUNNING = "backend.standin.url"

    private val gson = Gson()
    private var server: HttpsServer? = null

    /**
     * Starts the stand-in on 127.0.0.1:[port] with the seeded state and returns its base URL.
     * Already running, it is left as it is, also when another class loader of this JVM started it
     * (Robolectric loads these classes once per sandbox, the start command outside any). The seed is
     * the file named by the system property "backend.seed", or stubs/.../backend-seed.json found
     * from the working directory upwards.
     */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun start(port: Int = DEFAULT_PORT): String {
        server?.let { return baseUrl(it.address.port) }
        System.getProperty(RUNNING)?.takeIf { it == baseUrl(port) }?.let { return it }
        val backend = BackendState(seedFile())
        val areas = BackendArea.load(backend)
        val https = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        https.httpsConfigurator = HttpsConfigurator(LoopbackTls.serverContext())
        https.executor = Executors.newCachedThreadPool { runnable ->
            Thread(runnable, "backend-stand-in").apply { isDaemon = true }
        }
        https.createContext("/") { exchange -> handle(backend, areas, exchange) }
        https.start()
        server = https
        System.setProperty(RUNNING, baseUrl(https.address.port))
        return baseUrl(https.address.port)
    }

    /** Stops the stand-in; the next start begins again from the seed. */
    @JvmStatic
    @Synchronized
    fun stop() {
        server?.let {
            it.stop(0)
            System.clearProperty(RUNNING)
        }
        server = null
    }

    private fun baseUrl(port: Int) = if (port == DEFAULT_PORT) "https://127.0.0.1/" else "https://127.0.0.1:$port/"

    private fun seedFile(): File {
        System.getProperty("backend.seed")?.let { return File(it) }
        var dir: File? = File(System.getProperty("user.dir")).absoluteFile
        while (dir != null) {
            File(dir, SEED_PATH).takeIf { it.isFile }?.let { return it }
            dir = dir.parentFile
        }
        error("$SEED_PATH not found from ${System.getProperty("user.dir")}")
    }

    private fun handle(backend: BackendState, areas: List<BackendArea>, exchange: HttpExchange) {
        try {
            val path = exchange.requestURI.rawPath.trim('/')
            val query = parseQuery(exchange.requestURI.rawQuery)
            val bytes = exchange.requestBody.readBytes()
            val body = bytes.toString(Charsets.UTF_8)
            val authorization = exchange.requestHeaders.getFirst("Authorization")
            val country = exchange.requestHeaders.getFirst("country")
            val call = BackendCall(backend, exchange, exchange.requestMethod, path, query, body, authorization, country, bytes)
            if (areas.none { it.route(call) }) {
                route(backend, exchange, exchange.requestMethod, path, query, body, authorization, country)
            }
        } catch (e: ApiError) {
            if (e.refreshable) exchange.responseHeaders.add("X-Refresh-Token", "true")
            val error = JsonObject().apply {
                add("error", JsonObject().apply {
                    addProperty("code", e.code)
                    addProperty("message", e.message)
                })
            }
            sendJson(exchange, e.status, error)
        } catch (e: Exception) {
            sendJson(exchange, 500, JsonObject().apply {
                add("error", JsonObject().apply {
                    addProperty("code", "internal_error")
                    addProperty("message", e.toString())
                })
            })
        } finally {
            exchange.close()
        }
    }

    private fun route(
        backend: BackendState,
        exchange: HttpExchange,
        method: String,
        path: String,
        query: Map<String, String>,
        body: String,
        authorization: String?,
        country: String?
    ) {
        val segments = path.split('/')
        fun session() = backend.authenticate(authorization)
        fun json(element: JsonElement) = sendJson(exchange, 200, element)

        when {
            // Splash: configuration, before any login.
            method == "GET" && path == "api/cns-gateway-ms/ms-country-data/available-countries-storekeepers" ->
                json(backend.countries())
            method == "GET" && path == "api/cns-gateway-ms/api/resolve-country" ->
                json(backend.resolveCountry(number(query["lat"]), number(query["lng"])))
            method == "GET" && path == "api/cns-gateway-ms/rt-environment/soy-shopper/soy_shopper_app_version" ->
                json(backend.appVersion())
            method == "GET" && path == "api/cns-gateway-ms/rt-environment/soy-shopper-data-by-country" ->
                json(backend.dataByCountry(country))
            method == "GET" && path == "api/cns-gateway-ms/realtime-interface/firebase/status" ->
                json(backend.chatConfiguration())

            // Session.
            method == "POST" && path == "api/rocket/login/storekeeper" -> {
                val login = parse(body)
                json(backend.login(login.string("username"), login.string("password")))
            }
            method == "POST" && path == "api/rocket/refresh-token" ->
                json(backend.refresh(parse(body).string("refresh_token")))
            method == "POST" && path == "api/rocket/logout/storekeeper" -> {
                session()
                backend.logout(backend.accessToken(authorization))
                sendEmpty(exchange)
            }
            method == "POST" && path == "api/rocket/reset-password/storekeeper" -> {
                backend.requestPasswordReset(parse(body).string("email"))
                sendEmpty(exchange)
            }
            method == "GET" && path == "anti-fraud-sk/get-public-key" -> {
                session()
                json(backend.encryptionKey())
            }
            method == "GET" && path == "realtime-interface/firebase/login" ->
                json(backend.firebaseToken(session()))
            method == "POST" && path == "api/cns-gateway-ms/app/activity/shoppers" -> {
                backend.recordActivity(session(), parse(body))
                sendEmpty(exchange)
            }

            // The logged-in shopper.
            method == "GET" && segments.size == 4 && path.startsWith("api/storekeepers/") && segments[3] == "profile" -> {
                val shopperId = session()
                backend.checkSelf(shopperId, id(segments[2]))
                json(backend.profile(shopperId))
            }
            method == "GET" && path == "shoppers/api/shoppers/physical_stores" -> {
                session()
                json(backend.physicalStores())
            }
            method == "GET" && isShopperPath(segments, "physical_stores") ->
                json(backend.physicalStoresOf(self(backend, session(), segments)))
            method == "PUT" && isShopperPath(segments, "physical_store") -> {
                val shopperId = self(backend, session(), segments)
                json(backend.assignPhysicalStore(shopperId, parse(body)["physical_store_id"].asInt))
            }
            method == "GET" && isShopperPath(segments, "work_shift") ->
                json(backend.workShift(self(backend, session(), segments), query["date"].orEmpty()))
            method == "PUT" && isShopperPath(segments, "activate") ->
                json(backend.setActive(self(backend, session(), segments), true, parse(body)))
            method == "PUT" && isShopperPath(segments, "deactivate") ->
                json(backend.setActive(self(backend, session(), segments), false, parse(body)))
            method == "GET" && path == "shoppers/api/polls" ->
                json(backend.pendingPoll(session(), query["type"].orEmpty()))
            method == "POST" && path == "shoppers/api/polls/answers" -> {
                backend.answerPoll(session(), parse(body))
                sendEmpty(exchange)
            }
            method == "GET" && isShopperPath(segments, "active_orders") ->
                json(backend.activeOrders(self(backend, session(), segments)))
            method == "GET" && segments.size == 4 && path.startsWith("shoppers/api/orders/") ->
                json(backend.order(session(), segments[3]))

            // Pages the country configuration and the app's bundled URLs link to (terms, privacy,
            // onboarding, the drawer's pages) and flag images.
            method == "GET" && backend.page(path) != null ->
                send(exchange, 200, "text/html; charset=utf-8",
                    "<html><body><h1>${backend.page(path)}</h1></body></html>".toByteArray(Charsets.UTF_8))
            method == "GET" && path.startsWith("static/flags/") && path.endsWith(".png") ->
                send(exchange, 200, "image/png", PIXEL_PNG)

            else -> throw ApiError(404, "not_found", "No endpoint $method /$path.")
        }
    }

    /** shoppers/api/shoppers/{shopperId}/{name} */
    private fun isShopperPath(segments: List<String>, name: String) =
        segments.size == 5 && segments[0] == "shoppers" && segments[1] == "api" && segments[2] == "shoppers" && segments[4] == name

    private fun self(backend: BackendState, sessionShopperId: Int, segments: List<String>): Int {
        backend.checkSelf(sessionShopperId, id(segments[3]))
        return sessionShopperId
    }

    private fun id(text: String): Int =
        text.toIntOrNull() ?: throw ApiError(404, "not_found", "No such shopper: $text.")

    private fun number(text: String?): Double =
        text?.toDoubleOrNull() ?: throw ApiError(400, "invalid_location", "lat and lng must be numbers.")

    internal fun parse(body: String): JsonObject =
        if (body.isBlank()) JsonObject() else try {
            JsonParser.parseString(body).asJsonObject
        } catch (e: Exception) {
            throw ApiError(400, "invalid_body", "The request body is not a JSON object.")
        }

    private fun JsonObject.string(name: String): String? = get(name)?.takeIf { it.isJsonPrimitive }?.asString

    private fun parseQuery(rawQuery: String?): Map<String, String> =
        rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (key, value) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }

    internal fun sendJson(exchange: HttpExchange, status: Int, element: JsonElement) =
        send(exchange, status, "application/json; charset=utf-8", gson.toJson(element).toByteArray(Charsets.UTF_8))

    internal fun sendEmpty(exchange: HttpExchange) {
        exchange.sendResponseHeaders(204, -1)
    }

    internal fun send(exchange: HttpExchange, status: Int, contentType: String, bytes: ByteArray) {
        exchange.responseHeaders.set("Content-Type", contentType)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** A 1x1 transparent PNG for the country flags. */
    internal val PIXEL_PNG: ByteArray = Base64.getDecoder().decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII="
    )
}
