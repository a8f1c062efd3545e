/*
 * Request body for adding a whim, which Gson serializes under the annotated keys rather than the
 * property names; for example, imageUrl becomes "url_photo" and eanScanned becomes "ean".
 */
package com.rennenia.baseorders.models

import com.google.gson.annotations.SerializedName

/**
 * additionalParams defaults to null, so callers may leave it out.
 */
data class AddWhimBody(@SerializedName("price") val price: Double,
                       @SerializedName("name") val name: String,
                       @SerializedName("with_charge") val withCharge: Boolean,
                       @SerializedName("url_photo") val imageUrl: String,
                       @SerializedName("ean") val eanScanned: String,
                       @SerializedName("action_point_id") val actionPointId: Int?,
                       @SerializedName("quantity") val quantity: Int?,
                       @SerializedName("whim_ap_product_id") val whimActionPointProductId: Int?,
                       @SerializedName("additional_params") val additionalParams: AdditionalParams? = null)
