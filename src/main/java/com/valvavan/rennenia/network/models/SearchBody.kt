package com.valvavan.rennenia.network.models

import kotlin.jvm.Transient
import unnamed.ih6

/**
 * page is JVM-transient, so field-based serialization skips it; it defaults to 1.
 */
data class SearchBody(
        @ih6("query") var query: String,
        @ih6("stores") var stores: List<Int>,
        @ih6("store_type") var storeType: String,
        @ih6("product_id_to_exclude") var productIdToExclude: String?,
        @Transient var page: Int = 1
)
