/*
 * The notification card, with NotificationModel's fields in a different order, so build it with
 * named arguments.
 */
package com.valvavan.troubleshooting.models

data class NotificationWidgetModel(
    val title: String?,
    val icon: String?,
    val description: String?,
    val button: String?,
    val subtitle: String?,
    val zoneName: String?,
    val analyticsField: String?,
    val action: String?
) : TroubleShootingModels() {

    override val id: Int
        get() = 100001
}
