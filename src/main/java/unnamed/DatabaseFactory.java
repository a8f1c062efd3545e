/*
 * Dagger factory that supplies the FirebaseDatabase from AppModule.provideFirebaseDatabase. Each
 * get() calls the module again. provideDatabase throws a NullPointerException if the module
 * returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseFactory implements Factory<com.google.firebase.database.FirebaseDatabase> {

    private final AppModule databaseModule;

    public DatabaseFactory(AppModule appModule) {
        this.databaseModule = appModule;
    }

    @Override
    public com.google.firebase.database.FirebaseDatabase get() {
        return provideDatabase(this.databaseModule);
    }

    public static DatabaseFactory create(AppModule appModule) {
        return new DatabaseFactory(appModule);
    }

    public static com.google.firebase.database.FirebaseDatabase provideDatabase(AppModule appModule) {
        return Preconditions.checkNotNullFromProvides(appModule.provideFirebaseDatabase());
    }
}
