/*
 * Gson body with one private user_id, read only through reflection.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class RobotCallParams(
    @SerializedName("user_id") private val userId: Long
)
