/*
 * Makes a ShopperAnalytics from a Context taken from the stored provider, building a new instance
 * on each get(). newInstance is the static path that calls the constructor directly with a Context
 * already at hand.
 */
package unnamed;

import dagger.internal.Factory;
import android.content.Context;
import javax.inject.Provider;

public final class ShopperAnalytics_Factory implements Factory<ShopperAnalytics> {
  private final Provider<Context> contextProvider;

  public ShopperAnalytics_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShopperAnalytics get() {
    return newInstance(contextProvider.get());
  }

  public static ShopperAnalytics_Factory create(Provider<Context> contextProvider) {
    return new ShopperAnalytics_Factory(contextProvider);
  }

  public static ShopperAnalytics newInstance(Context context) {
    return new ShopperAnalytics(context);
  }
}
