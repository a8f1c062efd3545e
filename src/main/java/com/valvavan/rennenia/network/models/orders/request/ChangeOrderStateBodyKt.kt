/*
 * Fills the optional check-in code and coordinate fields of any ChangeOrderStateBody in one call.
 * It changes the receiver in place and returns it, so it can be chained after a constructor.
 */
@file:JvmName("ChangeOrderStateBodyKt")

package com.valvavan.rennenia.network.models.orders.request

import com.rennenia.baseorders.models.OrderAddress
import unnamed.LocationInfo
import unnamed.toDoubleOrZero

fun ChangeOrderStateBody.addValueForStatusOrder(
    storeCoordinates: Coordinate?,
    storeForceLocation: Double?,
    checkInCode: String?,
    storekeeperCheckInCode: String?,
    valvavanLocation: LocationInfo?,
    userCoordinates: OrderAddress,
    storeTypeOrder: String?,
): ChangeOrderStateBody {

    this.storeCoordinates = storeCoordinates
    this.storeForceLocation = storeForceLocation
    this.checkInCode = checkInCode
    this.storekeeperCheckInCode = storekeeperCheckInCode
    // userCoordinates cannot be null, so this field is always set.
    this.userCoordinates =
        Coordinate(userCoordinates.latitude, userCoordinates.longitude)
    this.storekeeperCoordinates = Coordinate(
        valvavanLocation?.latitude.toDoubleOrZero(),
        valvavanLocation?.longitude.toDoubleOrZero(),
    )
    this.storeTypeOrder = storeTypeOrder
    return this
}
