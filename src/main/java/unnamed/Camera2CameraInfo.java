/*
 * Wraps a CameraX Camera2CameraInfoImpl so callers can read the camera id, single characteristic
 * values and the id-to-characteristics map. All of these reads are delegated to the wrapped
 * instance. The static helpers accept a generic CameraInfo and reject any that is not a
 * Camera2CameraInfoImpl.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.Camera2CameraInfoImpl;
import androidx.camera.core.CameraInfo;
import androidx.core.util.Preconditions;

import java.util.Map;

public final class Camera2CameraInfo {

    private final Camera2CameraInfoImpl mCameraInfoImpl;

    /**
     * Stores the instance as given; fromCameraInfo is the checked way to build one from a
     * CameraInfo.
     */
    public Camera2CameraInfo(@NonNull Camera2CameraInfoImpl cameraInfo) {
        mCameraInfoImpl = cameraInfo;
    }

    @NonNull
    public static CameraCharacteristics getCameraCharacteristics(@NonNull CameraInfo cameraInfo) {
        // A non-Camera2 CameraInfo makes this throw IllegalStateException, while fromCameraInfo
        // throws IllegalArgumentException for the same input.
        Preconditions.checkState(
                cameraInfo instanceof Camera2CameraInfoImpl,
                "CameraInfo does not contain any Camera2 information.");
        return ((Camera2CameraInfoImpl) cameraInfo).getCameraCharacteristicsCompat().toCameraCharacteristics();
    }

    @NonNull
    public static Camera2CameraInfo fromCameraInfo(@NonNull CameraInfo cameraInfo) {
        Preconditions.checkArgument(cameraInfo instanceof Camera2CameraInfoImpl,
                "CameraInfo doesn't contain Camera2 implementation.");
        return new Camera2CameraInfo((Camera2CameraInfoImpl) cameraInfo);
    }

    public <T> T getCameraCharacteristic(@NonNull CameraCharacteristics.Key<T> key) {
        return mCameraInfoImpl.getCameraCharacteristicsCompat().get(key);
    }

    @NonNull
    public Map<String, CameraCharacteristics> getCameraIdMap() {
        return mCameraInfoImpl.getCameraCharacteristicsMap();
    }

    @NonNull
    public String getCameraId() {
        return mCameraInfoImpl.getCameraId();
    }
}
