/*
 * Wraps a refresh token so Gson writes it under refresh_token.
 */
package com.valvavan.rennenia.network.models.login

import com.google.gson.annotations.SerializedName

class RefreshTokenBody(
  @field:SerializedName("refresh_token") val refreshToken: String
)
