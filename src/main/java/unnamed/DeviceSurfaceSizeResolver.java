/*
 * CameraX quirk that gives fixed surface sizes on listed devices. A device matches when the brand
 * matches, the upper-cased model is a key of modelSdkRanges, and that key's range, if present,
 * contains the running SDK level.
 */
package unnamed;

import android.os.Build;
import android.util.Range;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.SurfaceConfig;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DeviceSurfaceSizeResolver implements Quirk {
    /**
     * A null range matches every SDK level, and Range(21, 26) includes both ends, so SDK 26
     * matches and 27 does not.
     */
    private static final Map<String, Range<Integer>> modelSdkRanges = new HashMap<>();

    static {
        modelSdkRanges.put("", null);
        modelSdkRanges.put("", new Range<>(21, 26));
        modelSdkRanges.put("", null);
        modelSdkRanges.put("", null);
        modelSdkRanges.put("", null);
        modelSdkRanges.put("", new Range<>(21, 26));
    }

    private static boolean matchesQuirkDevice() {
        if ("".equalsIgnoreCase(Build.BRAND) && modelSdkRanges.containsKey(Build.MODEL.toUpperCase(Locale.US))) {
            Range<Integer> range = modelSdkRanges.get(Build.MODEL.toUpperCase(Locale.US));
            return range == null || range.contains(Build.VERSION.SDK_INT);
        }
        return false;
    }

    static boolean isCurrentDeviceQuirky() {
        return matchesQuirkDevice();
    }

    public Size getSizeForConfigType(@NonNull SurfaceConfig.ConfigType configType) {
        if (matchesQuirkDevice()) {
            switch (configType) {
                case PRIV:
                    return new Size(1920, 1080);
                case YUV:
                    return new Size(1280, 720);
                case JPEG:
                    return new Size(3264, 1836);
            }
        }

        // Null is returned for a device that does not match and for any config type other than
        // PRIV, YUV and JPEG.
        return null;
    }
}
