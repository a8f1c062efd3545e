package com.valvavan.rennenia.network.models

import unnamed.JsonName

/**
 * Incidents sit as a list under the "data" key; it may be empty.
 */
data class IncidentResponse(

    @JsonName("data")
	val data: List<IncidentData>
	)
