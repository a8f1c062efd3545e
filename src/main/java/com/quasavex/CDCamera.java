package com.quasavex;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.ConditionVariable;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.Size;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.annotation.NonNull;

import com.quasavex.utils.AppContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.CDResultListener;
import unnamed.Logger;
import unnamed.CoordinateTransform;

/**
 * CDCamera - Camera Helper class
 */

public class CDCamera {

    /**
     * Created while the class initializes "shared", so touching CDCamera at all loads default
     * preferences through AppContext.getContext() and builds a backend. The context must be set
     * before that. getInstance is synchronized so concurrent first calls still make only one
     * instance.
     */
    static CDCamera instance;

    /**
     * This is a Singleton class.
     * To access the CDCamera object, you should use the static "shared" property.
     */
    @SuppressWarnings("unused")
    public static final CDCamera shared = getInstance();

    /**
     * Camera Position; front or back
     */
    public enum CDPosition {
        back,
        front
    }

    /**
     * Camera Selection ; one of camera1, camera2, cameraX or autoSelect.
     */
    public enum CDCameraAPI {
        camera1,
        camera2,
        cameraX,
        autoSelect
    }

    /**
     * Camera Resolutions; these are the basic camera resolutions available to decode video.
     */
    public enum CDResolution {
        res3840x2160,
        res1920x1080,
        res1280x720,
        res640x360
    }

    protected CDResultListener displayTarget;
    protected List<CameraStateListener> listeners = new ArrayList<>();
    protected CoordinateTransform resultTransform;
    protected CoordinateTransform frameTransform;
    CoordinateTransform roiTransform;
    /**
     * Alpha 150 of 255, about 59% opaque.
     */
    protected int overlayColor = Color.argb(150, 50, 205, 50);
    protected int overlayThickness = 10;

    SharedPreferences.Editor prefsEditor;
    boolean cameraReady;
    CDTorch torchMode;
    CDFocus focusMode;
    CameraBackend backend;
    boolean enabled = false;
    boolean recording;
    SurfaceHolder surfaceHolder;
    Rect regionOfInterest = null;
    boolean customExposure = false;
    CDResolution resolution = CDResolution.res1280x720;
    SharedPreferences prefs;
    /**
     * Starts open, so a first block() on it returns without waiting.
     */
    ConditionVariable cameraLock = new ConditionVariable(true);
    Size previewSize;
    boolean releaseOnStop = false;
    CDPosition cameraPosition = CDPosition.back;
    boolean autoExposureLocked = false;
    boolean autoFocusLocked = false;
    int captureDelay = 500;
    int retryCount = 20;
    float zoomLevel = 10;
    String lastValue = "";
    Long customExposureValue = 0L;
    int exposureCompensation = 0;

    float zoomFactor = 1;
    boolean autoZoomEnabled = false;
    String whiteBalanceMode = "auto";
    int frameCounter = 0;
    boolean debugEnabled = false;

    Camera camera1Device = null;
    StreamConfigurationMap streamConfigMap = null;

    int displayRotation = 0;
    int cameraId = 0;
    boolean capturing = false;
    private CDCameraAPI cameraApi = CDCameraAPI.autoSelect;

    /**
     * AGC Mode Selection
     */
    public enum CDAGCMode {
        DISABLE,
        MODE1,
        MODE2,
        AUTO
    }

    private CDAGCMode agcMode = CDAGCMode.DISABLE;
    private int agcThreshold = 20;
    private int targetLevel = 115;
    private long lastTimestamp = -1;
    private float lastFocusDistance = -1;
    private boolean overlayEnabled = false;
    private NativeLib nativeLib;
    private CDPerformanceFeatures performanceFeatures;

    /**
     * Torch (flashlight)
     */
    public enum CDTorch {
        off,
        on;
    }

    /**
     * CDFocus Mode
     */
    public enum CDFocus {
        auto,
        fixed;
    }

    /**
     * Allows clamping an int value between two range values.
     *
     * @param value Value to clamp
     * @param range Inclusive range as {min, max}
     * @return Int
     */
    private int clampToRange(int value, int[] range) {
        if (value < range[0])
            return range[0];
        if (value > range[1])
            return range[1];
        return value;
    }

    /**
     * Get Performance Features, caching the shared instance if not yet set.
     */
    private CDPerformanceFeatures getPerformanceFeatures() {
        if (performanceFeatures == null) {
            performanceFeatures = CDPerformanceFeatures.shared;
        }
        return performanceFeatures;
    }

    private void init() {
        getNativeLib();
        getPerformanceFeatures();

        prefs = PreferenceManager.getDefaultSharedPreferences(AppContext.getContext());
        prefsEditor = prefs.edit();
        // Preferences and their editor are set before the backend is built. initBackend also
        // replaces the listener list, so listeners added earlier are dropped.
        initBackend();
    }

    /**
     * Initialize the camera backend APIs including Camera1, Camera2 and CameraX.
     */
    private void initBackend() {
        torchMode = CDTorch.off;
        cameraPosition = CDPosition.back;
        focusMode = CDFocus.auto;
        cameraReady = false;

        // cameraApi starts as autoSelect, which takes the CameraX backend, as do cameraX and any
        // unlisted value.
        switch (getCameraApi()) {
            case camera1:
                backend = new Camera1Backend(this);
                break;
            case camera2:
                backend = new Camera2Backend(this);
                break;
            case cameraX:
            case autoSelect:
            default:
                backend = new CameraXBackend(this);
                break;
        }

        listeners = new ArrayList<>();
    }

    private NativeLib getNativeLib() {
        if (nativeLib == null) {
            nativeLib = NativeLib.shared;
        }
        return nativeLib;
    }

    private CDCamera() {
        init();
    }

    private synchronized static CDCamera getInstance() {
        if (instance == null) {
            instance = new CDCamera();
        }
        return instance;
    }

    /**
     * Start/stop decoding via video.
     */
    @SuppressWarnings("unused")
    public void setCapturing(boolean flag) {
        // Ignored until attachDisplay has set a display target; capturing keeps its old value in
        // that case.
        if( displayTarget == null ) {
            Logger.info("CDL", "Must call CDCamera.shared.startCamera(...) once to start the camera before resuming video capturing");
            return;
        }
        capturing = flag;
        backend.setCapturing(flag);
    }

    public void attachDisplay( @NonNull CDResultListener resultListener) {
        // The target is set before the camera starts, which is what lets setCapturing work
        // afterwards. capturing becomes true only if startCamera returns without throwing.
        displayTarget = resultListener;
        backend.startCamera();
        capturing = true;
    }

    /**
     * Starts the camera preview.
     *
     * @return the preview view
     */
    public View startPreview() {
        Logger.debug("CDL", "startCameraPreview()");
        return backend.startPreview();
    }

    /**
     * Stops the camera.
     */
    @SuppressWarnings("unused")
    public void stopCamera2() {
        try {
            Logger.debug("CDL", "stopCamera()");
            // releaseOnStop is false unless changed. Any exception is only logged, so a failed
            // stop looks the same to the caller as a successful one.
            backend.stopCamera(releaseOnStop);
            Logger.info("CDL", "Camera Stopped");
        } catch (Exception e) {
            Log.e("stopCamera()", "Unable to stop camera");
        }
    }

    /**
     * Sets the current exposure value, clamped to the supported range.
     */
    protected String setExposureValue(String val) {
        // A null list returns "" and leaves lastValue and the backend untouched. An empty list or
        // a non-numeric val throws.
        ArrayList<String> list = getSupportedValues();
        if (list == null) {
            return "";
        }
        // The first and last entries are taken as min and max, so the list must be ascending. For
        // example, {"-2", "-1", "0", "1", "2"} with "5" stores and returns "2".
        int[] range = {Integer.parseInt(list.get(0)),
                Integer.parseInt(list.get(list.size() - 1))};
        String value = String.valueOf(
                clampToRange(Integer.parseInt(val), range));
        lastValue = value;
        backend.updateExposureValue();
        return value;
    }


    /**
     * Sets the default region of interest from left, top, width and height.
     */
    protected void setRegionOfInterest(int x, int y, int width, int height) {
        Logger.debug("CDL", String.format(Locale.getDefault(), "setDefaultRegionOfInterest(%d, %d, %d, %d)", x, y, width, height));
        // The same Rect is reused and mutated, so anyone holding it sees the change.
        if (regionOfInterest == null) {
            regionOfInterest = new Rect(0, 0, 0, 0);
        }

        // Right and bottom are start plus size. For example, (10, 20, 100, 50) gives left 10, top
        // 20, right 110, bottom 70. Negative sizes are not rejected.
        regionOfInterest.left = x;
        regionOfInterest.right = x + width;
        regionOfInterest.top = y;
        regionOfInterest.bottom = y + height;
    }

    /**
     * Set Custom Exposure Value.
     */
    protected void setCustomExposure(Long val) {
        customExposureValue = val;
        // Persisted only while custom exposure is on, the opposite of setExposureCompensation.
        // putLong unboxes val, so it must be non-null in that case. The field and the backend
        // update happen either way.
        if (customExposure) {
            prefsEditor.putLong("custom_exposure_val", val);
            prefsEditor.commit();
        }
        backend.updateCustomExposure();
    }

    /**
     * Get decoder Video Size in width and height.
     */
    protected Size getDecoderVideoSize() {
        Logger.debug("CDL", "currentSizeOfDecoderVideo()");
        return CodecUtils.sizeForResolution(resolution);
    }

    /**
     * Get the camera backend's current level.
     */
    protected int getLevel() {
        return backend.getLevel();
    }

    /**
     * Get the camera backend's current image timestamp.
     */
    protected long getTimestamp() {
        return backend.getTimestamp();
    }

    /**
     * Get camera backend preview.
     */
    protected View getPreview() {
        Logger.debug("CDL", "getCameraPreview()");
        return backend.getPreview();
    }

    /**
     * Get the list of supported values from the camera backend.
     */
    protected ArrayList<String> getSupportedValues() {
        return backend.getSupportedValues();
    }

    /**
     * Get the auto gain control threshold; the default is 20.
     */
    @SuppressWarnings("unused")
    public int getAgcThreshold() {
        return this.agcThreshold;
    }

    /**
     * Get Auto Gain Control.
     */
    public CDAGCMode getAgcMode() {
        return agcMode;
    }

    /**
     * Get the selected camera API.
     */
    public CDCameraAPI getCameraApi() {
        return cameraApi;
    }

    /**
     * Get Camera position.
     */
    @SuppressWarnings("unused")
    public CDPosition getCameraPosition() {
        return backend.getCameraPosition();
    }

    /**
     * Determine whether the overlay is enabled.
     */
    @SuppressWarnings("unused")
    public boolean isOverlayEnabled() {
        return this.overlayEnabled;
    }

    /**
     * Allows enable you to obtain current state of enablement.
     */
    @SuppressWarnings("unused")
    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Allows Obtain current state of the Torch.
     */
    public CDTorch getTorchMode() {
        return backend.getTorchMode();
    }

    /**
     * Allows Get the current capturing status.
     */
    @SuppressWarnings("unused")
    public boolean isCapturing() {
        return this.capturing;
    }

    /**
     * Get camera backend current info.
     */
    protected String getCameraInfo() {
        return backend.getCameraInfo();
    }

    /**
     * Is the Camera prepared for capturing?
     */
    @SuppressWarnings("unused")
    public boolean isCameraReady() {
        return backend.isCameraReady();
    }

    /**
     * Allows Set Custom Exposure Compensation Value., backend call Camera backend set Up exposure settings.
     */
    public void setExposureCompensation(int value) {
        exposureCompensation = value;
        // Persisted only while custom exposure is off, the opposite of setCustomExposure.
        if (!customExposure) {
            prefsEditor.putInt("custom_exposure_comp_val", value);
            prefsEditor.commit();
        }
        backend.updateExposureCompensation();
    }

    /**
     * Allows control Torch.
     */
    @SuppressWarnings("unused")
    public void setTorchMode(CDTorch torchMode) {
        backend.setTorchMode(torchMode);
    }
}
