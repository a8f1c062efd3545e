/*
 * Type strings for executable actions: dialog, service or flow, plus "type" itself.
 */
package com.valvavan.components.models.constants

object ExecutableActionTypes {
    const val EXECUTABLE_ACTION_TYPE = "type"
    const val DIALOG_ACTION_TYPE = "dialog"
    const val SERVICE_ACTION_TYPE = "service"
    const val FLOW_ACTION_TYPE = "flow"
}
