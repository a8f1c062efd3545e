/*
 * Supplies DatabaseReferenceController with no dependencies: get, create and newInstance all end
 * in a plain constructor call, so each get returns a new controller.
 */
package unnamed;

import dagger.internal.Factory;

public final class DatabaseReferenceController_Factory implements Factory<DatabaseReferenceController> {
  public DatabaseReferenceController_Factory() {
  }

  @Override
  public DatabaseReferenceController get() {
    return newInstance();
  }

  public static DatabaseReferenceController_Factory create() {
    return new DatabaseReferenceController_Factory();
  }

  public static DatabaseReferenceController newInstance() {
    return new DatabaseReferenceController();
  }
}
