/*
 * Wraps one JSON flag, is_available_firebase, read through Gson.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class FirebaseOrderSync(
    @SerializedName(value = "is_available_firebase") val availableFireBase: Boolean
)
