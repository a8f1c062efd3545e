/*
 * Supplies one fixed object through Factory. The of method rejects null with checkNotNull and a
 * message, and each get call returns that same reference without creating anything.
 */
package unnamed;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;

public final class InstanceFactory<T> implements Factory<T> {
  private static final InstanceFactory<Object> EMPTY = new InstanceFactory<Object>(null);

  private final T instance;

  private InstanceFactory(T instance) {
    this.instance = instance;
  }

  /**
   * Returns a factory that always supplies {@code instance}.
   */
  public static <T> Factory<T> of(T instance) {
    return new InstanceFactory<T>(Preconditions.checkNotNull(instance, "instance cannot be null"));
  }

  @Override
  public T get() {
    return instance;
  }
}
