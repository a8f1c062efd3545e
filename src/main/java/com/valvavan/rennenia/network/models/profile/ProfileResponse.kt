package com.valvavan.rennenia.network.models.profile

import unnamed.ih6

data class ProfileResponse (
    @ih6("id")
    val id: Int,
    @ih6("first_name")
    val firstName: String,
    @ih6("last_name")
    val lastName: String,
    @ih6("telephone")
    val phone: String,
    @ih6("email")
    val email: String,
    @ih6("state")
    val state: Int,
    @ih6("type")
    val type: String,
    @ih6("is_active")
    val isActive: Boolean,
    @ih6("name")
    val name: String,
    @ih6("average")
    val average: String?,
    @ih6("store_id")
    val storeId: Int,
    @ih6("city_address_id")
    val cityAddressId: Int,
    @ih6("physical_store_id")
    val physicalStoreId: Int,
    @ih6("store_ids")
    private var storeIds: List<Int>?,
    @ih6("beta_features")
    var betaFeatures: List<String>?,
    @ih6("features_per_store")
    var featuresPerStore: List<FeaturesPerStore>?,
    @ih6("profile_pic")
    var _proFilePic: String?,
    @ih6("store_view_enabled")
    val storeViewAvailable: Boolean?,
    @ih6("transport_media_type")
    val transportationMethod: String?
) {
    /**
     * Never null: yields an empty string when _proFilePic is null.
     */
    val profilePic: String
        get() = _proFilePic ?: ""

    /**
     * storeIds is private with no getter here; this setter replaces the whole list and accepts
     * only non-null, though the field itself may be null.
     */
    fun setStoreIds(storeIds: List<Int>) {
        this.storeIds = storeIds
    }
}
