package unnamed;

/**
 * Provider that returns the same instance from every get().
 */
public final class InstanceFactory<T> implements Provider2<T> {
  private static final InstanceFactory<Object> EMPTY = new InstanceFactory<Object>(null);

  private final T instance;

  private InstanceFactory(T instance) {
    this.instance = instance;
  }

  /**
   * Returns a factory that always supplies {@code instance}.
   */
  public static <T> Provider2<T> of(T instance) {
    return new InstanceFactory<T>(Checks.checkNotNull(instance, "instance cannot be null"));
  }

  @Override
  public T get() {
    return instance;
  }
}
