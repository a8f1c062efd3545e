package com.valvavan.rennenia.network.models.login

import unnamed.ih6

class RefreshTokenBody(
  @field:ih6("refresh_token") val refreshToken: String
)
