// Stand-in for the camera backend of the com.quasavex barcode decoder SDK (on no registry): CameraBackend, the part
// CDCamera drives to open, preview, stop and set up the device camera. No camera device is here (nor under
// Robolectric): opening makes the camera ready, the preview is a layout holding the surface frames would be shown
// on, torch and position are kept on CDCamera, and no exposure values are reported, so none are applied.
package com.quasavex;

import android.view.TextureView;
import android.view.View;
import android.widget.RelativeLayout;

import com.quasavex.utils.AppContext;

import java.util.ArrayList;

abstract class CameraBackend {
    protected final CDCamera camera;
    private RelativeLayout preview;
    private boolean capturing;

    CameraBackend(CDCamera camera) {
        this.camera = camera;
    }

    /** Opens the camera; it is ready for capturing from then on. */
    void startCamera() {
        camera.cameraReady = true;
        capturing = true;
    }

    /** Closes the camera, which turns the torch off; a release also drops the preview. */
    void stopCamera(boolean release) {
        capturing = false;
        camera.cameraReady = false;
        camera.torchMode = CDCamera.CDTorch.off;
        if (release) preview = null;
    }

    void setCapturing(boolean flag) {
        capturing = flag;
    }

    /** The preview layout, made on first use: a surface filling it. */
    View startPreview() {
        if (preview == null) {
            preview = new RelativeLayout(AppContext.getContext());
            preview.addView(new TextureView(AppContext.getContext()), new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        }
        return preview;
    }

    /** The preview layout, null before startPreview. */
    View getPreview() {
        return preview;
    }

    boolean isCameraReady() {
        return camera.cameraReady;
    }

    CDCamera.CDPosition getCameraPosition() {
        return camera.cameraPosition;
    }

    CDCamera.CDTorch getTorchMode() {
        return camera.torchMode;
    }

    void setTorchMode(CDCamera.CDTorch torchMode) {
        camera.torchMode = torchMode;
    }

    /** The display rotation in degrees. */
    int getLevel() {
        return camera.displayRotation;
    }

    /** The timestamp of the last frame; no frame has come. */
    long getTimestamp() {
        return 0L;
    }

    /** The exposure values the camera supports; no camera reports any. */
    ArrayList<String> getSupportedValues() {
        return null;
    }

    /** The exposure value in use, "0" until one is set. */
    String getCameraInfo() {
        return camera.lastValue.isEmpty() ? "0" : camera.lastValue;
    }

    void updateExposureValue() {
    }

    void updateCustomExposure() {
    }

    void updateExposureCompensation() {
    }
}
