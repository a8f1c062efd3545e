package com.valvavan.rennenia.network.models.orders

import unnamed.SerializedName

/**
 * Holds the single is_available_firebase flag from the server.
 */
data class FirebaseOrderSync(
    @SerializedName(value = "is_available_firebase") val availableFireBase: Boolean
)
