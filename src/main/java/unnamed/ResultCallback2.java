/*
 * Reports an outcome as success or error, each carrying a non-null S.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ResultCallback2<S> {

  void onSuccess(@NonNull S success);

  void onError(@NonNull S errorMessage);
}
