/*
 * Holds a device-check result decoded by Gson, where each property takes its value from the
 * snake_case JSON key named in its SerializedName annotation. The boolean flags describe device
 * and app state, and applicationRestriction nests a further ApplicationRestrictionResponse object.
 */
package com.valvavan.rennenia.network.models.fraud

import com.google.gson.annotations.SerializedName

data class DeviceInformationResponse(
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("user_type")
    val userType: String,
    @SerializedName("is_rooted_device")
    val isRootedDevice: Boolean,
    @SerializedName("has_mock_location")
    val hasMockLocation: Boolean,
    @SerializedName("is_work_profile")
    val isWorkProfile: Boolean,
    @SerializedName("has_different_application_id")
    val hasDifferentApplicationId: Boolean,
    @SerializedName("is_application_cloned")
    val isApplicationCloned: Boolean,
    @SerializedName("is_emulator")
    val isEmulator: Boolean,
    @SerializedName("has_developer_mode_enabled")
    val hasDeveloperModeEnabled: Boolean,
    @SerializedName("application_restriction")
    val applicationRestriction: ApplicationRestrictionResponse
)
