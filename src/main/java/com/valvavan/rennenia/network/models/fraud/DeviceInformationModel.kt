package com.valvavan.rennenia.network.models.fraud

import unnamed.JsonKey

data class DeviceInformationModel(
    @JsonKey("gap") val imeiDevice: String,
    @JsonKey("apr-chip-stage-1") val rootedBusyBox: String,
    @JsonKey("apr-chip") val rootedDevice: String,
    @JsonKey("donkey-kong") val emulatedDevice: String,
    @JsonKey("sc-2010") val phoneNumber: String,
    @JsonKey("hk-46") val carrierOperator: String,
    @JsonKey("r_s") val sizeScreen: String,
    @JsonKey("g_f") val fakeGps: String,
    @JsonKey("m_p") val phoneModel: String,
    @JsonKey("i_g") val googleId: String,
    @JsonKey("i_a") val advertisementId: String,
    @JsonKey("i_i") val installationId: String,
    @JsonKey("luffy") val applicationId: String,
    @JsonKey("naruto") val versionName: String,
    @JsonKey("goku") val versionCode: String,
    @JsonKey("sailor_moon") val devicesApps: String?,
    @JsonKey("pikachu") val osVersion: String,
    @JsonKey("light_yagami") val developerMode: String,
    @JsonKey("hawkmon") val overlayPermission: String,
    @JsonKey("str-sk") val userId: String?,
    @JsonKey("nier-automata") val userType: String?,
    @JsonKey("astro_boy") val deviceIp: String?,
    @JsonKey("veemon") val profileOwnerApp: String,
    @JsonKey("ash_ketchum") val appFilesDirectory: String,
    @JsonKey("cc") val androidGo: Boolean,
    @JsonKey("patamon") val mockLocation: String
)
