// Stand-in for the camera view of the cwac camera library bundled (obfuscated) inside the io.gallero scanner SDK
// (on no registry): a view over an android.hardware.Camera (Camera 1 API) with a SurfaceView preview. It opens the
// camera its CameraHost names on resume, releases it on pause, starts and stops the preview, focuses, zooms and
// takes pictures. The letters are the names the SDK's own subclass overrides and calls.
package com.commonsware.cwac.camera;

import android.content.Context;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.List;

import unnamed.CameraTransaction;

public class a extends FrameLayout implements Camera.AutoFocusCallback {
    private final SurfaceView previewSurface;
    private CameraHost cameraHost;
    private Camera camera;
    private Camera.Size previewSize;
    private Camera.Size defaultPictureSize;
    private Camera.Size defaultPreviewSize;
    private boolean inPreview;
    private int displayOrientation;

    public a(Context context) {
        super(context);
        previewSurface = new SurfaceView(context);
        addView(previewSurface);
    }

    public CameraHost getCameraHost() {
        return cameraHost;
    }

    public void setCameraHost(CameraHost cameraHost) {
        this.cameraHost = cameraHost;
    }

    public void setDefaultPictureSize(Camera.Size size) {
        defaultPictureSize = size;
    }

    public void setDefaultPreviewSize(Camera.Size size) {
        defaultPreviewSize = size;
    }

    public Camera.Size getPreviewSize() {
        return previewSize;
    }

    public int getDisplayOrientation() {
        return displayOrientation;
    }

    /** The current camera parameters, or null while no camera is open. */
    public Camera.Parameters getCameraParameters() {
        return camera == null ? null : camera.getParameters();
    }

    /** Applies the parameters on the UI thread's next pass. */
    public void setCameraParameters(final Camera.Parameters parameters) {
        post(() -> setCameraParametersSync(parameters));
    }

    public void setCameraParametersSync(Camera.Parameters parameters) {
        if (camera != null && parameters != null) camera.setParameters(parameters);
    }

    public void setPreviewCallback(final Camera.PreviewCallback callback) {
        post(() -> setPreviewCallbackSync(callback));
    }

    public void setPreviewCallbackSync(Camera.PreviewCallback callback) {
        if (camera != null) camera.setPreviewCallbackWithBuffer(callback);
    }

    /** Hands a frame buffer back to the camera for the next preview frame. */
    public void B(byte[] buffer) {
        if (camera != null) camera.addCallbackBuffer(buffer);
    }

    /** Adds a new frame buffer for preview frames. */
    public void C(byte[] buffer) {
        B(buffer);
    }

    public void setFlashMode(String flashMode) {
        if (camera == null) return;
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(flashMode);
        camera.setParameters(parameters);
    }

    /** A zoom to the given step, run by its execute(). */
    public ZoomTransaction a0(int level) {
        return new ZoomTransaction(camera, level);
    }

    /** Whether an autofocus run may start: only while the preview runs. */
    public boolean R() {
        return camera != null && inPreview;
    }

    /** Starts an autofocus run; the result comes to onAutoFocus. */
    public void D() {
        if (R()) camera.autoFocus(this);
    }

    /** Cancels a running autofocus. */
    public void G() {
        if (camera != null) camera.cancelAutoFocus();
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
    }

    /** Called once the camera is open. */
    public void T(Camera camera) {
    }

    /** Opens the host's camera and chooses its preview size; the preview starts on the next UI pass. */
    public void V() {
        if (camera == null) {
            camera = Camera.open(cameraHost.a());
            Camera.Parameters parameters = camera.getParameters();
            previewSize = defaultPreviewSize != null ? defaultPreviewSize : cameraHost.getPreviewSize(parameters);
            if (previewSize == null) previewSize = largestSize(parameters.getSupportedPreviewSizes());
            if (previewSize != null) parameters.setPreviewSize(previewSize.width, previewSize.height);
            Camera.Size pictureSize = defaultPictureSize != null ? defaultPictureSize : cameraHost.b(null, parameters);
            if (pictureSize != null) parameters.setPictureSize(pictureSize.width, pictureSize.height);
            camera.setParameters(parameters);
            T(camera);
        }
        post(() -> {
            if (camera != null && !inPreview) X();
        });
    }

    /** Stops the preview and releases the camera. */
    public void U() {
        if (camera == null) return;
        Y();
        camera.setPreviewCallbackWithBuffer(null);
        camera.release();
        camera = null;
        previewSize = null;
    }

    /** Starts the preview on the surface, turned to the display. */
    public void X() {
        if (camera == null) return;
        displayOrientation = computeDisplayOrientation();
        camera.setDisplayOrientation(displayOrientation);
        try {
            camera.setPreviewDisplay(previewSurface.getHolder());
        } catch (IOException e) {
            throw new IllegalStateException("Could not set the preview display", e);
        }
        camera.startPreview();
        inPreview = true;
    }

    /** Stops the preview. */
    public void Y() {
        if (camera != null && inPreview) {
            camera.stopPreview();
        }
        inPreview = false;
    }

    /** Starts the preview again if it is stopped. */
    public void W() {
        if (camera != null && !inPreview) X();
    }

    /**
     * Takes a picture with the transaction's flash mode; the JPEG goes to the host. A single-shot transaction
     * leaves the preview stopped afterwards.
     */
    public void Z(final CameraTransaction xact) {
        if (camera == null || !inPreview) {
            throw new IllegalStateException("Preview mode must have started before you can take a picture");
        }
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size pictureSize = cameraHost.b(xact, parameters);
        if (pictureSize != null) parameters.setPictureSize(pictureSize.width, pictureSize.height);
        String flashMode = cameraHost.getFlashMode(xact);
        if (flashMode != null) parameters.setFlashMode(flashMode);
        camera.setParameters(parameters);
        Camera.ShutterCallback shutter = cameraHost.useShutterSound() ? () -> { } : null;
        inPreview = false;
        camera.takePicture(shutter, null, (data, cam) -> {
            if (xact.getNeedByteArray()) cameraHost.saveImage(xact, data);
            if (!xact.getUseSingleShotMode()) W();
        });
    }

    private int computeDisplayOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraHost.a(), info);
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int degrees;
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90: degrees = 90; break;
            case Surface.ROTATION_180: degrees = 180; break;
            case Surface.ROTATION_270: degrees = 270; break;
            default: degrees = 0;
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    private static Camera.Size largestSize(List<Camera.Size> sizes) {
        Camera.Size largest = null;
        if (sizes == null) return null;
        for (Camera.Size size : sizes) {
            if (largest == null || size.width * size.height > largest.width * largest.height) largest = size;
        }
        return largest;
    }
}
