// Part of the backend stand-in (BackendStandIn): the device's area of the app's backend, the locations the
// shopper's phone sends while the shopper is active (the app's location service).
package com.valvavan.stubs.backend

import java.util.Collections

/** The shopper's locations: each one sent is recorded for its shopper, in the order received. */
class DeviceArea(private val backend: BackendState) : BackendArea {

    override fun route(call: BackendCall): Boolean {
        if (call.method == "POST" && call.path == "api/cns-gateway-ms/app/activity/shoppers") {
            val shopperId = call.session()
            val body = call.json()
            val lat = body["lat"]?.takeIf { it.isJsonPrimitive }?.asDouble
            val lng = body["lng"]?.takeIf { it.isJsonPrimitive }?.asDouble
            if (lat == null || lng == null || lat !in -90.0..90.0 || lng !in -180.0..180.0) {
                throw ApiError(400, "invalid_location", "lat and lng must be a point on Earth.")
            }
            backend.recordActivity(shopperId, body)
            received.add("$shopperId $lat,$lng")
            println("(backend) location of shopper $shopperId received: $lat, $lng (${received.count { it.startsWith("$shopperId ") }} so far)")
            call.answerEmpty()
            return true
        }
        return false
    }

    companion object {
        /** The JVM-wide record of the locations received, "<shopperId> <lat>,<lng>" each (the tests read it). */
        const val RECEIVED = "backend.standin.locations"

        /** Held in the system properties: the stand-in runs once per JVM, whichever class loader started it. */
        @Suppress("UNCHECKED_CAST")
        val received: MutableList<String>
            get() = System.getProperties().computeIfAbsent(RECEIVED) {
                Collections.synchronizedList(ArrayList<String>())
            } as MutableList<String>
    }
}
