/*
 * Dagger factory that yields an OcrBlobsLocation: get pulls SharedPreferences from its provider
 * and passes them to the module's createBlobsStorage.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.SharedPreferences;
import javax.inject.Provider;

public final class PreferencesSessionProvider implements Factory<OcrBlobsLocation> {
    private final GalleroModuleFactory module;

    private final Provider<SharedPreferences> preferencesProvider;

    public PreferencesSessionProvider(GalleroModuleFactory module, Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public OcrBlobsLocation get() {
        return providePreferencesSession(module, preferencesProvider.get());
    }

    public static OcrBlobsLocation providePreferencesSession(GalleroModuleFactory instance, SharedPreferences preferences) {
        // If the module returns null, checkNotNull throws here, so the null is never injected.
        return Preconditions.checkNotNull(instance.createBlobsStorage(preferences));
    }
}
