/*
 * Gson wrapper reading the JSON "data" array into IncidentData entries.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class IncidentResponse(

    @SerializedName("data")
	val data: List<IncidentData>
	)
