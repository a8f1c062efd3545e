/*
 * Gathers an activity class, its bundle parameters, a request code and flags for launching it.
 */
package com.valvavan.base.models

import android.app.Activity

class StartActivityModel(
        val activity: Class<out Activity>,
        var bundleParams: Map<String, Any?>? = null,
        var code: Int = 0,
) {
    var flags  = 0

    fun addParam(key: String, value: Any) {
        // Adds to a new copy of the map, so a map handed out earlier is left unchanged. A null map
        // starts with just this pair.
        bundleParams = bundleParams?.toMutableMap()?.let { params ->
            params[key] = value
            params
        } ?: kotlin.run { mapOf(key to value) }
    }

    /**
     * Returns this, so the call can be chained.
     */
    fun setFlags(flags: Int): StartActivityModel {
        this.flags = flags
        return this
    }
}
