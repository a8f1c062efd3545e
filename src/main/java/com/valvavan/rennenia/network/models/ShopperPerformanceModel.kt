package com.valvavan.rennenia.network.models

import unnamed.ih6

/**
 * metricCategories defaults to an empty list when the constructor omits it.
 */
data class ShopperPerformanceModel(
    @ih6("profile") val profile: ProfileInfo,
    @ih6("metrics_categories") val metricCategories: List<MetricCategories> = emptyList(),
)
