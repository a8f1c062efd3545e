/*
 * Receives license errors as raw status and feature codes and posts them to the main thread. There
 * it converts them to Status and SdkFeature, informs the optional LicenseErrorHandler and logs the
 * status.
 */
package io.gallero.sdk

import android.os.Handler
import android.os.Looper
import io.gallero.sap.SDKLicenseErrorHandler
import io.gallero.sap.SdkFeature
import io.gallero.sap.Status
import io.gallero.sdk.util.log.Logger
import unnamed.LicenseErrorHandler

internal class LicenseErrorDispatcher(val callback: LicenseErrorHandler?, private val logger: Logger) : SDKLicenseErrorHandler {
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun handle(statusCode: Int, featureCode: Int, errorMessage: String) {
        // Because of the post, onLicenseError always runs on the main looper, whichever thread
        // calls handle.
        mainHandler.post {
            notifyLicenseError(statusCode, featureCode, errorMessage)
        }
    }

    private fun notifyLicenseError(statusCode: Int, featureCode: Int, errorMessage: String) {
        // Either from call throws IllegalStateException on an unknown code, and that happens
        // before the callback is reached.
        val status = Status.from(statusCode)
        val feature = SdkFeature.from(featureCode)

        callback?.onLicenseError(status, feature, errorMessage)
        logger.d("GalleroSDK", "license status:${status.name} message:$errorMessage")

        if (feature !== SdkFeature.NoSdkFeature) {
            logger.d("GalleroSDK", "feature not available:${feature.name}")
        }
    }
}
