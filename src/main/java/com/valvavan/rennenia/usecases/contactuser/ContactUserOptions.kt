/*
 * Each option carries the type string that is compared with ContactLog.contactOption.
 */
package com.valvavan.rennenia.usecases.contactuser

enum class ContactUserOptions(val type: String) {
    CALL("call"), ROBOT_CALL("robot_call"), DEFAULT_MESSAGE("default_message")
}
