package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.SharedPreferences;

public final class PreferencesSessionProvider implements Factory<OcrBlobsLocation> {

    /**
     * Builds the blobs storage from the given preferences through the factory instance.
     */
    public static OcrBlobsLocation providePreferencesSession(GalleroModuleFactory instance, SharedPreferences preferences) {
        return Preconditions.checkNotNull(instance.createBlobsStorage(preferences));
    }
}
