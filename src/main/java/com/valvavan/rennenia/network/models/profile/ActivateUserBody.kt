package com.valvavan.rennenia.network.models.profile

import unnamed.ih6

/**
 * deviceInformation defaults to null and may be omitted; the coordinates are required.
 */
data class ActivateUserBody(
    @ih6("storekeeper_id")
    val storekeeperId: Int,
    @ih6("device_information")
    val deviceInformation: DeviceInformation? = null,
    @ih6("lat")
    val latitude: Double,
    @ih6("lng")
    val longitude: Double
)
