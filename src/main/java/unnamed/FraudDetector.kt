/*
 * Gathers device fraud signals into sets of FraudType values, and each entry point builds a fresh
 * DeviceInfo from the given Context. One path adds work-profile and app-clone checks and pairs the
 * set with a warnings list. The other path adds emulator, developer-options and mock-location
 * checks, read from system settings and the location service.
 */
package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.rennenia.fraud.models.FraudType

fun collectFraudTypesWithWarnings(context: Context): Pair<Set<FraudType>, List<String>> {
    val detected = mutableSetOf<FraudType>()

    val deviceInfo = DeviceInfo(context)
    detected.addAll(deviceInfo.getFraudTypes())

    if (deviceInfo.hasProfileOwner())
        detected.add(FraudType.WORK_PROFILE_ENABLED)

    // Two separate conditions both map to APP_CLONED, and the set stores it once even when both
    // hold.
    if (deviceInfo.isFilesDirSuspicious)
        detected.add(FraudType.APP_CLONED)

    if (deviceInfo.isPackageNotAllowed)
        detected.add(FraudType.APP_CLONED)

    // The warnings list is always empty, so callers only get signals through the set.
    return detected to emptyList()
}



fun collectDeviceFraudTypes(context: Context): Set<FraudType> {
    val detected = mutableSetOf<FraudType>()
    val deviceInfo = DeviceInfo(context)

    // 1) Señales genéricas del dispositivo
    detected.addAll(deviceInfo.getFraudTypes())

    // 2) Emulador
    if (deviceInfo.isEmulator) detected.add(FraudType.EMULATOR_ON)

    // 3) Detección por características del dispositivo
    if (isDeveloperOptionsEnabled(context)) detected.add(FraudType.DEV_MOD)
    if (isMockLocationEnabled(context)) detected.add(FraudType.FAKE_GPS)

    return detected
}

fun isDeveloperOptionsEnabled(context: Context): Boolean {
    // Reads the secure setting by key with a default of 0 when it is absent, so any nonzero value
    // counts as enabled.
    return Settings.Secure.getInt(
        context.contentResolver,
        "development_settings_enabled",
        0
    ) != 0
}

@SuppressLint("SupportAnnotationUsage")
fun isMockLocationEnabled(context: Context): Boolean {
    // Without the fine location permission the location service is never queried and the result is
    // false.
    if (
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
        PackageManager.PERMISSION_GRANTED
    ) {
        try {
            val locationManager =
                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

            val testLocation =
                locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            // Only the last known GPS fix is checked, so no fix gives false, and any exception
            // also falls through to false.
            return testLocation?.isFromMockProvider ?: false
        } catch (e: Exception) {
        }
    }
    return false
}
