/*
 * Holds a latitude and longitude under the JSON keys lat and lng.
 */
package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName

data class Coordinate(

	@SerializedName("lat")
	val lat: Double,

	@SerializedName("lng")
	val lng: Double
)
