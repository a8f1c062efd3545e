package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import androidx.annotation.NonNull;

import java.util.Map;

public final class Camera2CameraInfo {

    /**
     * All instance lookups delegate to this wrapped implementation.
     */
    private final androidx.camera.camera2.internal.w mCameraInfoImpl;

    public Camera2CameraInfo(@NonNull androidx.camera.camera2.internal.w cameraInfo) {
        mCameraInfoImpl = cameraInfo;
    }

    @NonNull
    public static CameraCharacteristics getCameraCharacteristics(@NonNull CameraInfo cameraInfo) {
        // Only the Camera2 implementation is accepted; any other CameraInfo fails this state check
        // rather than a cast.
        Conditions.checkState(
                cameraInfo instanceof androidx.camera.camera2.internal.w,
                "CameraInfo does not contain any Camera2 information.");
        return ((androidx.camera.camera2.internal.w) cameraInfo).k().d();
    }

    @NonNull
    public static Camera2CameraInfo fromCameraInfo(@NonNull CameraInfo cameraInfo) {
        // The same type requirement, reported as an argument check.
        Conditions.checkArgument(cameraInfo instanceof androidx.camera.camera2.internal.w,
                "CameraInfo doesn't contain Camera2 implementation.");
        return ((androidx.camera.camera2.internal.w) cameraInfo).j();
    }

    public <T> T getCameraCharacteristic(@NonNull CameraCharacteristics.Key<T> key) {
        return mCameraInfoImpl.k().a(key);
    }

    @NonNull
    public Map<String, CameraCharacteristics> getCameraIdMap() {
        return mCameraInfoImpl.l();
    }

    @NonNull
    public String getCameraId() {
        return mCameraInfoImpl.a();
    }
}
