/*
 * Opens a legacy android.hardware.Camera for a requested facing, configures it and captures JPEG
 * bytes through suspend functions. loadCameraData scans the camera indices on the IO dispatcher
 * and opens the first camera whose facing matches. Failing that, it opens a back camera, or else
 * the default camera. Chosen cameras pass through configureCamera, which edits the Parameters
 * (flash, focus, JPEG quality) and then assigns them back. takePictureData turns the takePicture
 * callback into a coroutine result.
 */
package com.valvavan.camera.utils

import android.hardware.Camera
import com.valvavan.camera.ui.models.CameraData
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun configureCamera(camera: Camera): Camera {
    return applyCameraParameters(camera)
}

private fun applyCameraParameters(camera: Camera): Camera {
    camera.apply {
        // Getting and setting camera parameters
        parameters?.apply {
            // handle auto-flash
            applyFlashMode(this)
            // handle auto-focus
            applyFocusMode(this)
            // quality
            jpegQuality = 100
        }.also { settings -> parameters = settings }
    }
    return camera
}

private fun applyFlashMode(parameters: Camera.Parameters) {
    parameters.apply {
        // Auto flash is set only when a flash mode is reported and auto is supported; otherwise
        // the current mode stays.
        if (flashMode != null && supportedFlashModes?.contains("auto") == true) {
            flashMode = "auto"
        }
    }
}

private fun applyFocusMode(parameters: Camera.Parameters) {
    parameters.apply {
        // Prefers continuous-picture, falls back to auto, and otherwise leaves the focus mode
        // unchanged.
        if (focusMode != null && supportedFocusModes?.contains("continuous-picture") == true) {
            focusMode = "continuous-picture"
        } else if (focusMode != null && supportedFocusModes?.contains("auto") == true) {
            focusMode = "auto"
        }
    }
}

suspend fun loadCameraData(facing: Int): CameraData? =
    withContext(Dispatchers.IO) {
        try {
            val numberOfCameras: Int = Camera.getNumberOfCameras()
            val info = Camera.CameraInfo()
            for (i in 0 until numberOfCameras) {
                Camera.getCameraInfo(i, info)
                // The first matching index wins, and info then holds that camera's details.
                if (info.facing == facing) {
                    return@withContext CameraData(
                        configureCamera(Camera.open(i)),
                        info
                    )
                }
            }
            // info is reused here; firstOrNull stops at the first back camera, so info describes
            // it, or the last index queried if none matches.
            val backIndex = (0 until numberOfCameras).firstOrNull {
                Camera.getCameraInfo(it, info)
                info.facing == Camera.CameraInfo.CAMERA_FACING_BACK
            }
            // Without a back camera, the no-argument Camera.open() is used and is not passed
            // through configureCamera.
            if (backIndex != null) CameraData(configureCamera(Camera.open(backIndex)), info)
            else CameraData(Camera.open(), info)
        } catch (e: Exception) {
            // Any exception from querying or opening a camera makes the function return null.
            e.printStackTrace()
            null
        }
    }

suspend fun takePictureData(camera: Camera) = suspendCoroutine<ByteArray> { continuation ->
    camera.takePicture(null, null, object : Camera.PictureCallback {
        override fun onPictureTaken(bytes: ByteArray?, camera: Camera) {
            // A null picture resumes with an empty array instead of failing.
            continuation.resume(bytes ?: ByteArray(0))
        }
    })
}
