/*
 * Caches provider entries by request key and creates missing ones on demand. A lookup under the
 * lock returns a cached entry if one exists. Otherwise it calls createProvider and reads the map
 * again, so the result is whatever createProvider registered under that key through register, or
 * null if nothing was registered.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public abstract class ProviderRegistry implements ProviderRegistryBase {

    private final ConcurrentMap<String, ProviderEntry> providerMap = new ConcurrentHashMap<>();
    private final Object lock = new Object();

    @Override
    public ProviderEntry getProvider(ComponentRequest request) {
        return getOrCreateProvider(request);
    }

    private ProviderEntry getOrCreateProvider(ComponentRequest request) {

        synchronized (lock) {
            ProviderEntry entry = providerMap.get(request.getKey());
            if (entry != null) {
                return entry;
            }

            createProvider(request);
        }
        return providerMap.get(request.getKey());
    }

    protected abstract void createProvider(ComponentRequest request);
    @NonNull
    protected Set<String> getKeys() {
        return providerMap.keySet();
    }

    protected void register(String key, ProviderEntry provider) {
        providerMap.put(key, provider);
    }
}
