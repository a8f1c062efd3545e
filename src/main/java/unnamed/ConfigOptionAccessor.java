package unnamed;

import android.util.Size;

import androidx.camera.core.impl.l;

import java.util.List;

public final class ConfigOptionAccessor {

  public static int getIntOrDefault(l configuration, int value) {
    return configuration.d(l.n, value).intValue();
  }

  public static Size getSizeOption(l configuration, Size value) {
    return configuration.d(l.p, value);
  }

  public static Size getSecondarySizeOption(l configuration, Size value) {
    return configuration.d(l.q, value);
  }

  public static List getSizeListOption(l configuration, List value) {
    return configuration.d(l.r, value);
  }

  public static int getRequiredInt(l configuration) {
    return configuration.a(l.l).intValue();
  }

  public static Size getMaxSizeOption(l config, Size value) {
    return config.d(l.o, value);
  }

  public static int getAltIntOption(l configuration, int value) {
    return configuration.d(l.m, value).intValue();
  }

  public static boolean hasOption(l configuration) {
    return configuration.b(l.l);
  }
}
