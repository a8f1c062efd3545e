/*
 * Turns a widget action's data map into an OkHttp JSON request body. Each map entry becomes one
 * string field of a JSONObject.
 */
package com.valvavan.base.models

import com.valvavan.components.widgets.actions.WidgetActionServiceKey
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject
import unnamed.Logger

object ServiceActionModel {
    val TAG: String = ServiceActionModel::class.java.name
    private const val APPLICATION_JSON = "application/json; charset=utf-8"
    private fun getObjectService(data: Map<String, String>): JSONObject {
        val jsonObject = JSONObject()
        data.entries.forEach { (key, value) -> jsonObject.put(key, value) }
        return jsonObject
    }

    fun buildingService(actionModel: WidgetActionServiceKey?): RequestBody? {
        return try {
            // The data is cast to string pairs without a check. A null action or null data gives
            // the body "{}".
            val jsonObject = actionModel?.data?.let { getObjectService(it as Map<String, String>) } ?: JSONObject()
            RequestBody.create(APPLICATION_JSON.toMediaType(), jsonObject.toString())
        } catch (exception: JSONException) {
            // When a JSONException occurs, it is logged and the caller gets null instead of a
            // body.
            Logger.log(TAG, exception.message)
            null
        }
    }
}
