// Part of the backend stand-in (BackendStandIn): the backend's admin access to the Firebase Realtime Database
// stand-in's server (stubs/com/google/firebase/database/DatabaseServer.java), reached through the JVM's system
// properties, as the app's database stand-in is loaded by another class loader.
package com.valvavan.stubs.backend

import java.util.function.Consumer

internal object BackendDatabase {

    @Suppress("UNCHECKED_CAST")
    private fun <T> shared(name: String, url: String): MutableList<T> {
        val properties = System.getProperties()
        synchronized(properties) {
            val key = "firebase.database.$name $url"
            return (properties[key] ?: java.util.Collections.synchronizedList(ArrayList<T>()).also { properties[key] = it })
                as MutableList<T>
        }
    }

    /** Writes the JSON (null removes) at the path of the database at this URL; the app's listeners hear it. */
    fun write(url: String, path: String, json: String?) {
        val writes = shared<Array<String?>>("writes", url)
        val write = arrayOf(path, json)
        synchronized(writes) {
            writes.add(write)
            shared<Consumer<Array<String?>>>("clients", url).toList().forEach { it.accept(write) }
        }
    }

    /** The paths the app listens to in the database at this URL. */
    fun listens(url: String): List<String> = shared<String>("listens", url).toList()
}
