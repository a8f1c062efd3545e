package com.valvavan.rennenia.network.models.profile

import unnamed.ih6

/**
 * Holds the feature names listed for one store, identified by both its store and physical store
 * ids.
 */
data class FeaturesPerStore(
    @ih6("store_id")
    val storeId: Int,
    @ih6("physical_store_id")
    val physicalStoreId: Int,
    @ih6("features")
    val features: List<String>
)
