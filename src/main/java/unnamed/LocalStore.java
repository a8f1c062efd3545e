/*
 * Declares a string store keyed by name, with a readiness check, a lookup, a membership test, and
 * a timed put that reports to a listener.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface LocalStore {
    @NonNull
    CacheEntry2 getEntry(@NonNull String key);

    boolean isReady();

    boolean containsKey(@NonNull String key);

    void putEntry(@NonNull String key, @NonNull String value, long time, @NonNull ResultListener listener);
}
