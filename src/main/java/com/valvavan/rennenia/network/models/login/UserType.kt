package com.valvavan.rennenia.network.models.login

import unnamed.ih6

data class UserType(
    @ih6("user_type")
    val userType: String,
    @ih6("options")
    val options: List<String>?,
    @ih6("process_message")
    private val _message: String?,
    @ih6("email")
    private val _email: String?,
    @ih6("telekinesis")
    val telekinesis: String?
) {

  /**
   * A null email or message comes back as an empty string.
   */
  fun getEmail() = _email.orEmpty()

  /**
   * Exact match, so an unlisted type leaves all three flags false.
   */
  val isCandidate: Boolean
    get() = userType == TYPE_CANDIDATE

  val isCourier: Boolean
    get() = userType == TYPE_COURIER

  val isOther: Boolean
    get() = userType == TYPE_OTHER

  /**
   * Null options count as zero, giving false.
   */
  val hasTwoOrMoreOptions: Boolean get() = options.orEmpty().size >= 2

  fun getMessage(): String {
    return _message.orEmpty()
  }
}
