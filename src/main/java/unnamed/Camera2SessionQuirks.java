package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.SessionConfig;

public class Camera2SessionQuirks {

    /**
     * Applies a quirk related to TONEMAP_MODE to our SessionConfig's common capture request
     * options.
     *
     * @param sessionConfigBuilder the builder for our session configuration.
     */
    public static void applyTonemapModeQuirk(@NonNull SessionConfig.b sessionConfigBuilder) {
        // Without the quirk the builder is left untouched.
        if (DeviceQuirks.get(TonemapModeQuirk.class) == null) {
            return;
        }

        Camera2Options.Builder captureBuilder = new Camera2Options.Builder();
        // Forces high-quality tonemapping on the common options of every request built from this
        // session.
        captureBuilder.setCaptureRequestOption(CaptureRequest.TONEMAP_MODE, CaptureRequest.TONEMAP_MODE_HIGH_QUALITY);
        sessionConfigBuilder.g(captureBuilder.build());
    }
}
