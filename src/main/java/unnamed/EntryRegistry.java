package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A collection of {@link ResourceDecoder}s grouped by key, kept in key order.
 */
public class EntryRegistry {
    private final List<String> keys = new ArrayList<>();
    private final Map<String, List<RegisteredEntry<?, ?>>> entriesByKey = new HashMap<>();

    @NonNull
    private synchronized List<RegisteredEntry<?, ?>> getOrCreateEntries(@NonNull String key) {
        // keys keeps first-registration order; contains is a linear scan.
        if (!keys.contains(key)) {
            keys.add(key);
        }

        List<RegisteredEntry<?, ?>> entries = entriesByKey.get(key);
        if (entries == null) {
            entries = new ArrayList<>();
            entriesByKey.put(key, entries);
        }
        return entries;
    }


    /**
     * Adds a converter for the given model and resource classes under the given key.
     * @param key The key under which the converter is registered
     * @param decoder The converter to use
     * @param modelClass The model class
     * @param resourceClass The resource class
     */
    public synchronized <T, R> void register(
            @NonNull String key,
            @NonNull ResourceDecoder<T, R> decoder,
            @NonNull Class<T> modelClass,
            @NonNull Class<R> resourceClass) {
        // Registering the same converter twice adds two entries, and both are returned.
        getOrCreateEntries(key)
                .add(new RegisteredEntry<>(modelClass, resourceClass, decoder));
    }

    /**
     * Returns the registered {@link ResourceDecoder}s, in key order, that handle the given
     * model (or a subclass of the registered model class) and produce the given resource class
     * (or a subclass of it).
     *
     * @param modelClass The model class.
     * @param resourceClass   The resource class.
     * @param <T>        The type of the model.
     * @param <R>        The type of the resource.
     */
    @NonNull
    public synchronized <T, R> List<ResourceDecoder<T, R>> getMatching(
            @NonNull Class<T> modelClass, @NonNull Class<R> resourceClass) {
        List<ResourceDecoder<T, R>> result = new ArrayList<>();
        // Results follow key order, then registration order within a key.
        for (String key : keys) {
            // A key added by reorderKeys may have no entries; it is skipped.
            List<RegisteredEntry<?, ?>> entries = entriesByKey.get(key);
            if (entries != null) {
                for (RegisteredEntry<?, ?> entry : entries) {
                    if (entry.handles(modelClass, resourceClass)) {
                        result.add((ResourceDecoder<T, R>) entry.converter);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Returns the distinct registered output classes for the given model and resource
     * classes.
     *
     * @param modelClass   The model class.
     * @param resourceClass     The resource class.
     * @param <T>           The type of the model.
     * @param <R>           The type of the resource.
     */
    @NonNull
    public synchronized <T, R> List<Class<R>>  getResourceClasses(
            @NonNull Class<T> modelClass,
            @NonNull Class<R> resourceClass) {
        List<Class<R>> result = new ArrayList<>();
        for (String key : keys) {
            List<RegisteredEntry<?, ?>> entries = entriesByKey.get(key);
            if (entries != null) {
                for (RegisteredEntry<?, ?> entry : entries) {
                    // Duplicate output classes are dropped by Class equality, so the first key
                    // that yields a class fixes its position.
                    if (entry.handles(modelClass, resourceClass)
                            && !result.contains(entry.outputClass)) {
                        result.add((Class<R>) entry.outputClass);
                    }
                }

            }
        }

        return result;
    }

    public synchronized void reorderKeys(@NonNull List<String> orderedKeys) {
        // Listed keys come first in the given order, then unlisted previous keys in their old
        // relative order. For example, [a, b, c] reordered with [c, x] becomes [c, x, a, b].
        List<String> previousKeys = new ArrayList<>(keys);
        keys.clear();
        for (String orderedKey : orderedKeys) {
            keys.add(orderedKey);
        }
        for (String previousKey : previousKeys) {
            if (!orderedKeys.contains(previousKey)) {
                keys.add(previousKey);
            }
        }
    }


    private static class RegisteredEntry<T, R> {
        private final Class<T> inputClass;
        final Class<R> outputClass;
        final ResourceDecoder<T, R> converter;

        public RegisteredEntry(
                @NonNull Class<T> inputClass,
                @NonNull Class<R> outputClass,
                ResourceDecoder<T, R> converter) {
            this.inputClass = inputClass;
            this.outputClass = outputClass;
            this.converter = converter;
        }

        /**
         * The model may be a subclass of the registered input class, and the registered output may
         * be a subclass of the requested resource class.
         */
        public boolean handles(@NonNull Class<?> modelClass, @NonNull Class<?> resourceClass) {
            return inputClass.isAssignableFrom(modelClass)
                    && resourceClass.isAssignableFrom(outputClass);
        }
    }

}
