/*
 * Handler class whose package-private constructor passes DefaultOptions.INSTANCE to its
 * superclass, whatever builder it is given.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.zzaqe;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.zzarw;

public final class VisionTaskHandler
   extends zzaqe
   implements zzarw {
  VisionTaskHandler(ParentHolder builder) {
    super(DefaultOptions.INSTANCE);
  }

  }
