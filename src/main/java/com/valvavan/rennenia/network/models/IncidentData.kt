package com.valvavan.rennenia.network.models

import unnamed.JsonName

/**
 * Pairs an incident id with its name; neither field may be null.
 */
data class IncidentData(

	@JsonName("id")
	val id: Int,

	@JsonName("name")
	val name: String
)
