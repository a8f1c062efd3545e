package unnamed;

import androidx.annotation.NonNull;

/**
 * Representation of an object which will return some result of type {@code T}.
 */
public interface ResultSource<T> {

  /**
   * Called with each Result2 the source produces.
   */
  interface ResultListener<T> {
    void onResult(Result2<T> result);
  }

  /**
   * Add a listener to this ResultSource.
   *
   * @param listener listener to be added.
   */
  void addListener(@NonNull ResultListener<T> listener);
}
