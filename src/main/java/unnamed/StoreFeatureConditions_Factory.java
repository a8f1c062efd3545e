/*
 * Dagger factory for StoreFeatureConditions, which has no dependencies. get and newInstance each
 * build a new instance, and create returns a new factory.
 */
package unnamed;

import dagger.internal.Factory;

public final class StoreFeatureConditions_Factory implements Factory<StoreFeatureConditions> {
  public StoreFeatureConditions_Factory() {
  }

  @Override
  public StoreFeatureConditions get() {
    return newInstance();
  }

  public static StoreFeatureConditions_Factory create() {
    return new StoreFeatureConditions_Factory();
  }

  public static StoreFeatureConditions newInstance() {
    return new StoreFeatureConditions();
  }
}
