/*
 * One id-and-name entry, mapped by Gson from JSON.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class IncidentData(

	@SerializedName("id")
	val id: Int,

	@SerializedName("name")
	val name: String
)
