/*
 * The earnings status card; every field is nullable, and accumulatedHours is text, not a number.
 */
package com.valvavan.troubleshooting.models

data class EarningsStatusWidgetModel(
    val earnings: Double?,
    val quantityOrders: Int?,
    val earningsPerHour: Double?,
    val accumulatedHours: String?
) : TroubleShootingModels() {

    override val id: Int
        get() = 100004
}
