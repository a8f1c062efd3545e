/*
 * Declares storing and reading a map of named attributes under a key.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Map;

public interface SettingsStore {
    void putAttributes(String key, Map<String, Object> attributes);

    @NonNull
    Map<String, Object> getAttributes(String key);
}
