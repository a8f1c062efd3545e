/*
 * Gson fills ProfileResponse from a profile JSON object, matching each property to its snake_case
 * key through SerializedName. Properties typed nullable accept a JSON null. The raw picture path
 * is turned into a non-null value by a getter, and the private store id list can be replaced only
 * through a setter.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class ProfileResponse (
    @SerializedName("id")
    val id: Int,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("telephone")
    val phone: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("state")
    val state: Int,
    @SerializedName("type")
    val type: String,
    @SerializedName("is_active")
    val isActive: Boolean,
    @SerializedName("name")
    val name: String,
    @SerializedName("average")
    val average: String?,
    @SerializedName("store_id")
    val storeId: Int,
    @SerializedName("city_address_id")
    val cityAddressId: Int,
    @SerializedName("physical_store_id")
    val physicalStoreId: Int,
    @SerializedName("store_ids")
    private var storeIds: List<Int>?,
    @SerializedName("beta_features")
    var betaFeatures: List<String>?,
    @SerializedName("features_per_store")
    var featuresPerStore: List<FeaturesPerStore>?,
    @SerializedName("profile_pic")
    var _proFilePic: String?,
    @SerializedName("store_view_enabled")
    val storeViewAvailable: Boolean?,
    @SerializedName("transport_media_type")
    val transportationMethod: String?
) {
    /**
     * A null profile_pic reads as "", so callers always get a String; a value such as "a.jpg"
     * passes through unchanged.
     */
    val profilePic: String
        get() = _proFilePic ?: ""

    /**
     * Swaps in the whole new list rather than merging with the old one; storeIds is private, so
     * outside code can change it only here.
     */
    fun setStoreIds(storeIds: List<Int>) {
        this.storeIds = storeIds
    }
}
