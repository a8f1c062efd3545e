package com.valvavan.rennenia.network.models.orders.request

import unnamed.ih6

data class CheckInStoreBody(
    @ih6("store_id")
    val storeId: String,
    @ih6("code") val code: String,
    @ih6("store_type_store")
    val storeType: String,
    @ih6("destination_point") val destination: DestinationReferencePoint
) : ChangeOrderStateBody()
