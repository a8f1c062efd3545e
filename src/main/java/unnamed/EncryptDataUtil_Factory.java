/*
 * Dagger factory with no dependencies that builds a fresh EncryptDataUtil, with no key set, on
 * each get; create returns a new factory each call.
 */
package unnamed;

import dagger.internal.Factory;

public final class EncryptDataUtil_Factory implements Factory<EncryptDataUtil> {
  public EncryptDataUtil_Factory() {
  }

  @Override
  public EncryptDataUtil get() {
    return newInstance();
  }

  public static EncryptDataUtil_Factory create() {
    return new EncryptDataUtil_Factory();
  }

  public static EncryptDataUtil newInstance() {
    return new EncryptDataUtil();
  }
}
