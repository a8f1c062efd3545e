/*
 * Decides whether product prices are shown by asking a country-specific experiment, passing the
 * courier's id and role, the store and the flow as lowercase strings. Any failure falls back to
 * showing the price.
 */
package com.valvavan.rennenia.usecases

import android.util.Log
import com.google.gson.annotations.SerializedName
import com.valvavan.rennenia.managers.user.ProfileManager
import unnamed.ExperimentService

class ShowProductPriceExperiment(private val split: ExperimentService,
                                 private val profileManager: ProfileManager) {

    /**
     * The flow is sent by enum name in lowercase, so SCANNER becomes "scanner".
     */
    fun shouldShowPrice(storeId: Int, flow: Flow): Boolean {
        val params = mapOf(
                "courier_id" to profileManager.profileId.toString(),
                "courier_type" to profileManager.userRole.lowercase(),
                "store_id" to storeId.toString(),
                "flow_name" to flow.name.lowercase()
        )

        try {
            // The experiment key ends in the lowercased country code, so "MX" gives
            // "picking_hide_price_mx". requireNotNull turns a missing result into an exception,
            // which the catch handles, so the method returns true.
            return requireNotNull(split.getExperiment<ShowProductPriceExperimentResult>(
                    "picking_hide_price_${profileManager.countryCode.lowercase()}",
                    ShowProductPriceExperimentResult::class.java,
                    params)).showPrice
        } catch (e: Exception) {
            Log.d("javaClass", e.message.orEmpty())
        }

        return true
    }

    private data class ShowProductPriceExperimentResult(@field:SerializedName("show_price") val showPrice: Boolean = true)

    enum class Flow {
        PRODUCT_DETAIL,
        GROCERY_LIST,
        ORDER_SUMMARY,
        SCANNER,
        WEIGHT_CALCULATOR,
        UNITS_CONFIRMATION,
        PRICE_CONFIRMATION,
        REFUND,
        REVIEW_CHANGES,
        SEARCH,
        PRODUCTS_REVISION,
        CAMERA,
        SUBSTITUTE_RECOMMENDATIONS,
    }

}
