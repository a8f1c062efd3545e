/*
 * Gson-mapped user type response that turns null text fields into empty strings and compares
 * user_type to the login type constants.
 */
package com.valvavan.rennenia.network.models.login

import com.google.gson.annotations.SerializedName

data class UserType(
    @SerializedName("user_type")
    val userType: String,
    @SerializedName("options")
    val options: List<String>?,
    @SerializedName("process_message")
    private val _message: String?,
    @SerializedName("email")
    private val _email: String?,
    @SerializedName("telekinesis")
    val telekinesis: String?
) {

  /**
   * A missing email comes back as "", never null.
   */
  fun getEmail() = _email.orEmpty()

  val isCandidate: Boolean
    get() = userType == TYPE_CANDIDATE

  val isCourier: Boolean
    get() = userType == TYPE_COURIER

  val isOther: Boolean
    get() = userType == TYPE_OTHER

  /**
   * A null options list counts as empty, so the result is false.
   */
  val hasTwoOrMoreOptions: Boolean get() = options.orEmpty().size >= 2

  /**
   * Like getEmail, this returns "" when process_message is absent.
   */
  fun getMessage(): String {
    return _message.orEmpty()
  }
}
