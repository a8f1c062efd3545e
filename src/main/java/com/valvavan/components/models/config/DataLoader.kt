/*
 * Mutable holder for a loader's name, path, method and headers, all defaulting empty.
 */
package com.valvavan.components.models.config

class DataLoader {
    var name: String = ""
    var path: String = ""
    var method: String = ""
    var headers: Map<String, Any> = emptyMap()
}
