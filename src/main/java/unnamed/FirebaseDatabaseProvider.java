/*
 * Factory that hands out the RemoteStore built by FirebaseDatabaseModule, with a single shared
 * factory instance created lazily through the holder class.
 */
package unnamed;

import com.rennenia.supportchat.di.modules.FirebaseDatabaseModule;

public final class FirebaseDatabaseProvider implements Factory<RemoteStore<String, Object, StoreError>> {

    /**
     * Loaded, and INSTANCE created, only on the first getInstance call.
     */
    private static final class InstanceHolder {
        private static final FirebaseDatabaseProvider INSTANCE = new FirebaseDatabaseProvider();
    }

    public static FirebaseDatabaseProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public RemoteStore<String, Object, StoreError> get() {
        return provideDatabase();
    }

    public static RemoteStore<String, Object, StoreError> provideDatabase() {
        return ProvisionChecks.checkNotNull(FirebaseDatabaseModule.DatabaseHolder.provideStore());
    }
}
