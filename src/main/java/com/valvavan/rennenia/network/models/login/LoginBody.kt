/*
 * Login request body that Gson serializes with the username and password; the client fields and
 * scope use defaults unless they are passed.
 */
package com.valvavan.rennenia.network.models.login

import com.google.gson.annotations.SerializedName

data class LoginBody(
  @SerializedName("username") val username: String,
  @SerializedName("password") val password: String,
  @SerializedName("client_id") val clientId: String = "YOUR_CLIENT_ID",
  @SerializedName("client_secret") val clientSecret: String = "YOUR_CLIENT_SECRET",
  @SerializedName("scope") val scope: String = "all"
)
