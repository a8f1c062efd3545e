/*
 * Static readers for single CameraX ImageOutputConfig options. Each passes a fallback that is
 * returned when the option is unset, except getRequiredInt, whose aspect-ratio option hasOption
 * can test first.
 */
package unnamed;

import android.util.Size;

import androidx.camera.core.impl.ImageOutputConfig;

import java.util.List;

public final class ConfigOptionAccessor {

  public static int getIntOrDefault(ImageOutputConfig configuration, int value) {
    // The int fallback is boxed for retrieveOption and the result is unboxed; this reads the app
    // target rotation.
    return configuration.retrieveOption(ImageOutputConfig.OPTION_APP_TARGET_ROTATION, value).intValue();
  }

  public static Size getSizeOption(ImageOutputConfig configuration, Size value) {
    return configuration.retrieveOption(ImageOutputConfig.OPTION_DEFAULT_RESOLUTION, value);
  }

  public static Size getSecondarySizeOption(ImageOutputConfig configuration, Size value) {
    return configuration.retrieveOption(ImageOutputConfig.OPTION_MAX_RESOLUTION, value);
  }

  public static List getSizeListOption(ImageOutputConfig configuration, List value) {
    return configuration.retrieveOption(ImageOutputConfig.OPTION_SUPPORTED_RESOLUTIONS, value);
  }

  /**
   * No fallback is given, so the aspect-ratio option must already be set.
   */
  public static int getRequiredInt(ImageOutputConfig configuration) {
    return configuration.retrieveOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO).intValue();
  }

  /**
   * Reads OPTION_TARGET_RESOLUTION, while getSizeOption reads the default resolution and
   * getSecondarySizeOption the maximum.
   */
  public static Size getMaxSizeOption(ImageOutputConfig config, Size value) {
    return config.retrieveOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, value);
  }

  /**
   * Reads OPTION_TARGET_ROTATION, while getIntOrDefault reads the app target rotation.
   */
  public static int getAltIntOption(ImageOutputConfig configuration, int value) {
    return configuration.retrieveOption(ImageOutputConfig.OPTION_TARGET_ROTATION, value).intValue();
  }

  public static boolean hasOption(ImageOutputConfig configuration) {
    return configuration.containsOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO);
  }
}
