/*
 * Shared string tokens for help-center action kinds, message directions, widget types and
 * automatic support, plus SAMOption accessors that supply fallbacks when params is absent.
 */
package com.valvavan.rennenia.network.models.helpCenter

internal const val STOP_ACTION = "stop"
internal const val TYPIFY_ACTION = "typify"
internal const val CUSTOM_ACTION = "custom"
internal const val AUTOMATION_ACTION = "automation"
internal const val REDIRECT_ACTION = "redirect"
internal const val SCREEN_FLOW_ACTION = "screen_flow"
internal const val USER_DIRECTION = "in"
internal const val AGENT_DIRECTION = "out"
internal const val WIDGET_ANIMATION_TYPE_LOTTIE = "lottie"
internal const val WIDGET_ACTION_TYPE_DEEP_LINK = "deeplink"
internal const val AUTOMATIC_SUPPORT = "automatic_support"
const val TYPE_FLOW_TYPIFICATION = "TYPIFICATION_RISK"

/**
 * A null params or minLength yields Int.MAX_VALUE rather than zero.
 */
val SAMOption.minLength: Int
    get() = params?.minLength ?: Int.MAX_VALUE

/**
 * A null params or time yields 0L.
 */
val SAMOption.time: Long
    get() = params?.time ?: 0L
