/*
 * Dagger factory that builds an ItemConnector<Long> for a DatabaseReferenceController. get reads
 * the controller from its provider and hands it to newInstance. newInstance delegates to
 * FirebaseDatabaseControllerModule and rejects a null result.
 */
package unnamed;

import com.rennenia.supporthelpcenter.di.modules.FirebaseDatabaseControllerModule;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ItemConnector_Factory implements Factory<ItemConnector<Long>> {
  private final Provider<DatabaseReferenceController> databaseReferenceControllerProvider;

  public ItemConnector_Factory(Provider<DatabaseReferenceController> databaseReferenceControllerProvider) {
    this.databaseReferenceControllerProvider = databaseReferenceControllerProvider;
  }

  @Override
  public ItemConnector<Long> get() {
    // The provider is queried and newInstance called again on each get, and this class keeps no
    // instance between calls.
    return newInstance(databaseReferenceControllerProvider.get());
  }

  public static ItemConnector_Factory create(Provider<DatabaseReferenceController> databaseReferenceControllerProvider) {
    return new ItemConnector_Factory(databaseReferenceControllerProvider);
  }

  public static ItemConnector<Long> newInstance(DatabaseReferenceController databaseReferenceController) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null connector.
    return Preconditions.checkNotNullFromProvides(FirebaseDatabaseControllerModule.INSTANCE.providesFirebaseSimpleController(databaseReferenceController));
  }
}
