/*
 * Configures native TensorFlow acceleration switches for the current device before use.
 * prepareTensorFlow builds an uppercase brand key and a BRAND_MODEL key from Build, checks them
 * against fixed device lists, and passes the resulting flags to private native setters. GPU
 * program caching is only ever switched off here. GPU acceleration takes the caller's flag unless
 * the device is listed, and XNNPACK always takes the caller's flag unchanged.
 */
package io.gallero.common.util

import android.os.Build
import java.util.Locale

class TensorFlowUtils {

    companion object {

        /**
         * Entries are matched only by the BRAND_MODEL key, and a match switches caching off.
         */
        private val MODELS_WITHOUT_GPU_PROGRAM_CACHING = listOf(
            "SAMSUNG_SM-S908",
            "SAMSUNG_SM-S906",
            "SAMSUNG_SM-S901",
        )

        private val MODELS_WITHOUT_GPU_ACCELERATION = listOf(
            "CAT_S52",
            "BLACKVIEW_BV4900",
            "REDMI_ANGELICA",
            "REDMI_ANGELICAN",
            "REDMI_M2006C3MNG",
            "REDMI_M2006C3MG",
            "REDMI_DANDELION",
            "REDMI_220233L2G",
            "REDMI_M2006C3LC",
            "REDMI_M2006C3LG",
            "REDMI_M2006C3LI",
            "REDMI_M2006C3LVG",
            "REDMI_CATTAIL",
            "REDMI_M2006C3MII",
            "REDMI_GALAHAD",
            "REDMI_M2004J19C",
            "REDMI_M2004J19G",
            "REDMI_M2010J19SI",
            "SAMSUNG_SM-G530FZ",
        )

        /**
         * Compared with the brand alone, so it covers every model of that brand.
         */
        private val BRANDS_WITHOUT_GPU_ACCELERATION = listOf(
            "WIKO",
        )

        @JvmStatic
        fun prepareTensorFlow(xnnpackEnabled: Boolean, gpuEnabled: Boolean) {
            val deviceModelByBrandName = getDeviceModelByBrandName()
            val deviceBrandName = getDeviceBrandName()

            if (MODELS_WITHOUT_GPU_PROGRAM_CACHING.contains(deviceModelByBrandName)) {
                allowGpuProgramCaching(false)
            }

            // A listed device overrides gpuEnabled: brand "wiko" becomes "WIKO" and forces false
            // even if gpuEnabled is true.
            if (BRANDS_WITHOUT_GPU_ACCELERATION.contains(deviceBrandName) ||
                MODELS_WITHOUT_GPU_ACCELERATION.contains(deviceModelByBrandName)
            ) {
                allowGpuAcceleration(false)
            } else {
                allowGpuAcceleration(gpuEnabled)
            }
            allowXnnpackAcceleration(xnnpackEnabled)
        }

        private fun getDeviceBrandName(): String {
            return android.os.Build.BRAND.uppercase(Locale.ROOT)
        }

        private fun getDeviceModelName(): String {
            return android.os.Build.MODEL.uppercase(Locale.ROOT)
        }

        private fun getDeviceModelByBrandName(): String {
            // Brand "samsung" and model "sm-s908" give "SAMSUNG_SM-S908", and list lookups compare
            // whole strings.
            return "${getDeviceBrandName()}_${getDeviceModelName()}"
        }

        @JvmStatic
        private external fun allowGpuAcceleration(enabled: Boolean)

        @JvmStatic
        private external fun allowGpuProgramCaching(enabled: Boolean)

        @JvmStatic
        private external fun allowXnnpackAcceleration(enabled: Boolean)

        @JvmStatic
        external fun precompilePrograms(path: String)
    }
}
