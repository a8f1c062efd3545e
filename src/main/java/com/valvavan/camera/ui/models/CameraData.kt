/*
 * Pairs an opened legacy Camera with the CameraInfo that was read for it.
 */
package com.valvavan.camera.ui.models

import android.hardware.Camera

data class CameraData(
    val camera: Camera,
    val cameraInfo: Camera.CameraInfo
)
