/*
 * Message class with one shared default instance, which the static block builds and registers
 * through zzec.zzS when the class loads. The runtime then asks zzg by number for the default, a
 * new instance, a builder or field info.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzec;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzek;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfm;

public final class BarcodeDetectorOptionsProto extends zzec implements zzfm {

  static final BarcodeDetectorOptionsProto DEFAULT_INSTANCE;

  static {
    BarcodeDetectorOptionsProto instance = new BarcodeDetectorOptionsProto();
    DEFAULT_INSTANCE = instance;
    zzec.zzS(BarcodeDetectorOptionsProto.class, instance);
  }

  // Field names are resolved reflectively by the protobuf runtime.
  private int zze;

  private String zzf = "";

  private zzek zzg = zzec.zzO();

  private BarcodeDetectorOptionsProto() {
  }

  @Override
  protected final Object zzg(int i, Object obj, Object obj2) {
    // The request number is shifted down by one: 1 returns byte 1, 3 returns zzR's result for
    // DEFAULT_INSTANCE, 4 a new empty instance, 5 a builder, 6 the default instance, and any other
    // number null.
    int i2 = i - 1;
    if (i2 == 0) {
      return (byte) 1;
    }
    if (i2 != 2) {
      if (i2 != 3) {
        if (i2 != 4) {
          if (i2 != 5) {
            return null;
          }
          return DEFAULT_INSTANCE;
        }
        return new BarcodeDetectorOptionsProtoBuilder(null);
      }
      return new BarcodeDetectorOptionsProto();
    }
    Object[] objArr = {"", "", "", BarcodeOptionEntryProto.class};
    return zzec.zzR(DEFAULT_INSTANCE, "", objArr);
  }
}
