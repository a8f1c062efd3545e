/*
 * Supplies DeliveryBoyPositionListener objects through Dagger's Factory interface. The listener
 * has no dependencies, so get and newInstance each build a new instance and hold no state.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeliveryBoyPositionListener_Factory implements Factory<DeliveryBoyPositionListener> {
  public DeliveryBoyPositionListener_Factory() {
  }

  @Override
  public DeliveryBoyPositionListener get() {
    return newInstance();
  }

  public static DeliveryBoyPositionListener_Factory create() {
    return new DeliveryBoyPositionListener_Factory();
  }

  public static DeliveryBoyPositionListener newInstance() {
    return new DeliveryBoyPositionListener();
  }
}
