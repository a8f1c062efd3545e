/*
 * Defines shared state string constants, which Java callers reach through the class BaseStatusKt
 * because of the JvmName annotation.
 */
@file:JvmName("BaseStatusKt")

package com.valvavan.base.models

const val STATE_START_ACTIVITY = "start_activity"

const val STATE_CLOSE_VIEW = "close_view"

const val STATE_SHOW_DIALOG = "show_dialog"

const val STATE_COMPLETE = "complete"

const val STATE_UPDATING = "updating"

const val STATE_ERROR = "error"
