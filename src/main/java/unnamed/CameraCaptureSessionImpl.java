/*
 * Opens a camera2 capture session from a SessionConfig, picking one of three kinds: a
 * reprocessable session, a constrained high-speed session or a base session. create stores the
 * callback handler in the inherited params as a HandlerHolder, and createCaptureSession casts
 * params back to that type to get the handler. The preconditions are checked first. The state
 * callback and the flattened output surfaces are then built once and shared by every branch. A
 * platform CameraAccessException is rethrown as the compat exception.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.InputConfiguration;
import android.os.Handler;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import java.util.List;

class CameraCaptureSessionImpl extends CameraDeviceCompatBase {

    CameraCaptureSessionImpl(@NonNull CameraDevice cameraDevice, Object stateCallbackObj) {
        super(cameraDevice, stateCallbackObj);
    }


    /**
     * The handler is wrapped in a HandlerHolder because createCaptureSession later reads it back
     * from params through that type.
     */
    static CameraCaptureSessionImpl create(@NonNull CameraDevice cameraDevice,
                                           @NonNull Handler handler) {
        return new CameraCaptureSessionImpl(cameraDevice, new CameraDeviceCompatBase.HandlerHolder(handler));
    }


    @Override
    public void createCaptureSession(@NonNull SessionConfig sessionConfig)
            throws CameraAccessExceptionCompat {
        // Runs before any wrapper or surface list is built, so a rejected config creates no side
        // objects.
        CameraDeviceCompatBase.checkPreconditions(cameraDevice, sessionConfig);

        // Pairs the config's executor with its state callback in one object, so each session type
        // receives the same callback.
        CaptureSessionCallbacks.ExecutorStateCallback comboCallback = new CaptureSessionCallbacks.ExecutorStateCallback(sessionConfig.getExecutor(),
                sessionConfig.getStateCallback());
        // The output configurations are flattened to plain Surfaces because each platform creation
        // call used below takes a List<Surface>.
        List<Surface> outputSurfaces = CameraDeviceCompatBase.unpackSurfaces(sessionConfig.getOutputConfigurations());

        Handler handler = NullChecks.checkNotNull((CameraDeviceCompatBase.HandlerHolder) params).handler;

        InputConfigurationWrapper inputConfigWrapper = sessionConfig.getInputConfiguration();
        try {
            // An input configuration is checked before the session type, so a config that has both
            // still gets a reprocessable session.
            if (inputConfigWrapper != null) {
                InputConfiguration inputConfig =
                        (InputConfiguration) inputConfigWrapper.unwrap();
                NullChecks.checkNotNull(inputConfig);
                cameraDevice.createReprocessableCaptureSession(inputConfig,
                        outputSurfaces, comboCallback,
                        handler);

            } else if (sessionConfig.getSessionType()
                    == 1) {
                // session type 1 is a high speed session
                cameraDevice.createConstrainedHighSpeedCaptureSession(outputSurfaces,
                        comboCallback, handler);
            } else {
                createBaseCaptureSession(cameraDevice,
                        outputSurfaces, comboCallback, handler);
            }
        } catch (CameraAccessException e) {
            // Only CameraAccessException is converted; other runtime exceptions from the platform
            // calls pass through unchanged.
            throw CameraAccessExceptionCompat.e(e);
        }
    }
}
