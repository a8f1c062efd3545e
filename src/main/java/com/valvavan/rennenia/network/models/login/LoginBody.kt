package com.valvavan.rennenia.network.models.login

import unnamed.ih6

/**
 * Callers usually pass only username and password; client and scope fields fall back to defaults.
 */
data class LoginBody(
  @ih6("username") val username: String,
  @ih6("password") val password: String,
  @ih6("client_id") val clientId: String = "YOUR_CLIENT_ID",
  @ih6("client_secret") val clientSecret: String = "YOUR_CLIENT_SECRET",
  @ih6("scope") val scope: String = "all"
)
