/*
 * Builds CoroutineContextProvider for Dagger: the one shared factory returned by create() makes a
 * new provider on each get(), since the class needs no dependencies.
 */
package unnamed;

import dagger.internal.Factory;

public final class CoroutineContextProvider_Factory implements Factory<CoroutineContextProvider> {
  private static final CoroutineContextProvider_Factory INSTANCE = new CoroutineContextProvider_Factory();

  @Override
  public CoroutineContextProvider get() {
    return newInstance();
  }

  public static CoroutineContextProvider_Factory create() {
    return INSTANCE;
  }

  public static CoroutineContextProvider newInstance() {
    return new CoroutineContextProvider();
  }
}
