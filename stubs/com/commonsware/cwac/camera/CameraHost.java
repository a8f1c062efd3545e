// Stand-in for the camera host of the cwac camera library bundled (obfuscated) inside the io.gallero scanner SDK
// (on no registry): what the camera view asks of its owner, which camera to open, which sizes and flash mode to
// use, and where a taken picture goes.
package com.commonsware.cwac.camera;

import android.hardware.Camera;

import unnamed.CameraTransaction;

public interface CameraHost {
    /** The id of the camera to open. */
    int a();

    /** The picture size for a shot (xact may be null when the preview is being set up). */
    Camera.Size b(CameraTransaction xact, Camera.Parameters parameters);

    /** The preview size, or null to let the camera view choose one. */
    Camera.Size getPreviewSize(Camera.Parameters parameters);

    /** The flash mode for a shot, or null to keep the current one. */
    String getFlashMode(CameraTransaction xact);

    /** Whether the shutter sound plays on a shot. */
    boolean useShutterSound();

    /** Receives the JPEG bytes of a taken picture. */
    void saveImage(CameraTransaction xact, byte[] image);
}
