/*
 * Static wrappers around two Camera2 calls: one builds an OutputConfiguration for a size and an
 * output class, and the other forwards a capture-queue-empty notification to a session callback.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;

import androidx.annotation.NonNull;

/**
 * Helpers for Camera2 API calls.
 */
public class Camera2Compat {

    @NonNull
    public static <T> OutputConfiguration createOutputConfiguration(@NonNull Size size,
            @NonNull Class<T> klass) {
        return new OutputConfiguration(size, klass);
    }

    public static void notifyQueueEmpty(@NonNull CameraCaptureSession.StateCallback callback,
            @NonNull CameraCaptureSession session) {
        callback.onCaptureQueueEmpty(session);
    }


}
