/*
 * Holds a barcode scan message's format code and three text values behind read-only getters, with
 * one shared DEFAULT_INSTANCE. zzg answers numbered requests from the zzec base, and a static
 * block hands the class and that instance to zzec.zzS when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzec;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfm;

public final class BarcodeScanOptions extends zzec implements zzfm {
  static final BarcodeScanOptions DEFAULT_INSTANCE = new BarcodeScanOptions();
  private int mFlags;
  private int mFormat_;
  private String mFirstText_ = "";
  private String mThirdText_ = "";
  private String mFourthText_ = "";

  private BarcodeScanOptions() {
  }

  @Override
  protected final Object zzg(int method, Object arg, Object arg2) {
    // The incoming method number is shifted to a zero-based index; indexes 0, 2, 3, 4 and 5 each
    // return a value, and any other index returns null.
    int methodIndex = method - 1;
    if (methodIndex != 0) {
      if (methodIndex == 2) {
        return zzec.zzR(DEFAULT_INSTANCE, "", new Object[]{ "", "", DefaultStrings.INSTANCE, "", "", "" });
      }
      if (methodIndex != 3) {
        if (methodIndex != 4) {
          if (methodIndex == 5) {
            return DEFAULT_INSTANCE;
          }
          return null;
        }
        return new MessageBuilder(null);
      }
      return new BarcodeScanOptions();
    }
    return (byte) 1;
  }

  public final String getFirstText() {
    return this.mFirstText_;
  }

  public final String getFourthText() {
    return this.mFourthText_;
  }

  public final String getThirdText() {
    return this.mThirdText_;
  }

  public static BarcodeScanOptions getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final int getFormat() {
    // Example: when BarcodeFormats.fromValue returns 0 for the stored code, 1 is returned instead,
    // so this getter never returns 0.
    int format = BarcodeFormats.fromValue(this.mFormat_);
    if (format == 0) {
      return 1;
    }
    return format;
  }

  static {
    // Static initializers run in textual order, so DEFAULT_INSTANCE is already built when it is
    // passed here.
    zzec.zzS(BarcodeScanOptions.class, DEFAULT_INSTANCE);
  }
}
