/*
 * Same lat/lng JSON shape as Coordinate, with properties named latitude and longitude.
 */
package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName

data class DestinationReferencePoint(

	@SerializedName("lat")
	val latitude: Double,

	@SerializedName("lng")
	val longitude: Double
)
