/*
 * Details for a bad-quality report: the image URL, the order product concerned and the
 * storekeeper's name, all required strings.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class ReportBadQualityParams(
    @SerializedName("report_image_url")
    val reportImageUrl:String,
    @SerializedName("order_product_id")
    val orderProductId:String,
    @SerializedName("storekeeper_name")
    val storekeeperName:String
)
