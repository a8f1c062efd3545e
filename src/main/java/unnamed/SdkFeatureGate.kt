package unnamed

import io.gallero.sap.SapManager
import io.gallero.sap.SdkFeature

/**
 * Asks the SDK's licence manager whether a feature may be used.
 */
class SdkFeatureGate private constructor(private val sapManager: SapManager) {

    /**
     * True when the licence allows the feature; a refusal is reported to the licence error listener.
     */
    fun checkFeature(feature: SdkFeature): Boolean = sapManager.isFeatureAvailable(feature)

    /**
     * Same answer as checkFeature, for callers that keep the result as a running state.
     */
    fun verifyFeature(feature: SdkFeature): Boolean = checkFeature(feature)

    companion object {
        @Volatile
        private var instance: SdkFeatureGate? = null

        @JvmStatic
        fun getInstance(): SdkFeatureGate =
            instance ?: synchronized(this) {
                instance ?: SdkFeatureGate(SapManagerProvider.getManager()).also { instance = it }
            }
    }
}
