package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.annotation.NonNull;
import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.internal.compat.quirk.PreviewPixelHDRnetQuirk;
import androidx.camera.core.impl.SessionConfig;

public class Camera2SessionQuirks {

    /**
     * Applies a quirk related to TONEMAP_MODE to our SessionConfig's common capture request
     * options.
     *
     * @param sessionConfigBuilder the builder for our session configuration.
     */
    public static void applyTonemapModeQuirk(@NonNull SessionConfig.Builder sessionConfigBuilder) {
        // Without the quirk the builder is left untouched.
        if (DeviceQuirks.get(PreviewPixelHDRnetQuirk.class) == null) {
            return;
        }

        Camera2ImplConfig.Builder captureBuilder = new Camera2ImplConfig.Builder();
        // Forces high-quality tonemapping on the common options of every request built from this
        // session.
        captureBuilder.setCaptureRequestOption(CaptureRequest.TONEMAP_MODE, CaptureRequest.TONEMAP_MODE_HIGH_QUALITY);
        sessionConfigBuilder.addImplementationOptions(captureBuilder.build());
    }
}
