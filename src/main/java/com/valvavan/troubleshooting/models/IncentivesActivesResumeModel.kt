package com.valvavan.troubleshooting.models

/**
 * An active incentive (a mission when percentageBarPoint is set, a quick one otherwise), or an
 * available one when action is set.
 */
data class IncentivesActivesResumeModel(
    val percentageBarPoint: Int?,
    val titleOrders: String?,
    val incentiveId: Int?,
    val startDate: String?,
    val startHour: String?,
    val endDate: String?,
    val endHour: String?,
    val iconTime: String?,
    val totalIncentiveTime: String?,
    val title: String?,
    val description: String?,
    val icon: String?,
    val button: String?,
    val action: String?
) : TroubleShootingModels() {

    override val id: Int
        get() = 100005
}
