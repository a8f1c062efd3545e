/*
 * Lists fraud signals, each carrying a string code; six codes match the constant name, but DEV_MOD
 * and EMULATOR_ON differ.
 */
package com.rennenia.fraud.models

enum class FraudType(val code: String) {
    FAKE_GPS("FAKE_GPS"),
    DEV_MOD("DEV_MODE"),
    ROOT_ROOT("ROOT_ROOT"),
    ROOT_BUSYBOX("ROOT_BUSYBOX"),
    ROOT_FIREBASE("ROOT_FIREBASE"),
    EMULATOR_ON("EMULATOR"),
    WORK_PROFILE_ENABLED("WORK_PROFILE_ENABLED"),
    APP_CLONED("APP_CLONED")
}
