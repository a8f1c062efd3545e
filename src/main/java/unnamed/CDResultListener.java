/*
 * Callback that receives a non-null array of CDResult values in one call.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.quasavex.CDResult;

public interface CDResultListener {
  void onResults(@NonNull final CDResult[] results);
}
