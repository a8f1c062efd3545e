/*
 * Groups device, app and user attributes into one immutable value that Gson maps to and from a
 * JSON object. Every property is a String except the single Boolean androidGo, and four properties
 * are nullable. The JSON keys come only from the @SerializedName annotations.
 */
package com.valvavan.rennenia.network.models.fraud

import com.google.gson.annotations.SerializedName

/**
 * Gson matches each field by its annotation key, not its Kotlin name, so renaming a property keeps
 * the JSON unchanged, but editing a key string changes it. Null values are left out of the output
 * unless the Gson builder enables serializeNulls. When reading, Gson does not call this
 * constructor, so a non-null property can still be null if its key is missing.
 */
data class DeviceInformationModel(
    @SerializedName("gap") val imeiDevice: String,
    @SerializedName("apr-chip-stage-1") val rootedBusyBox: String,
    @SerializedName("apr-chip") val rootedDevice: String,
    @SerializedName("donkey-kong") val emulatedDevice: String,
    @SerializedName("sc-2010") val phoneNumber: String,
    @SerializedName("hk-46") val carrierOperator: String,
    @SerializedName("r_s") val sizeScreen: String,
    @SerializedName("g_f") val fakeGps: String,
    @SerializedName("m_p") val phoneModel: String,
    @SerializedName("i_g") val googleId: String,
    @SerializedName("i_a") val advertisementId: String,
    @SerializedName("i_i") val installationId: String,
    @SerializedName("luffy") val applicationId: String,
    @SerializedName("naruto") val versionName: String,
    @SerializedName("goku") val versionCode: String,
    @SerializedName("sailor_moon") val devicesApps: String?,
    @SerializedName("pikachu") val osVersion: String,
    @SerializedName("light_yagami") val developerMode: String,
    @SerializedName("hawkmon") val overlayPermission: String,
    @SerializedName("str-sk") val userId: String?,
    @SerializedName("nier-automata") val userType: String?,
    @SerializedName("astro_boy") val deviceIp: String?,
    @SerializedName("veemon") val profileOwnerApp: String,
    @SerializedName("ash_ketchum") val appFilesDirectory: String,
    @SerializedName("cc") val androidGo: Boolean,
    @SerializedName("patamon") val mockLocation: String
)
