/*
 * Carries an immutable enabled flag and a Configuration; the one-argument constructor leaves the
 * Configuration null, so only the two-argument form supplies one.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.annotation.NonNull;

/**
 * Holds an enabled flag and, optionally, a {@link Configuration}.
 */
public final class ConfigHolder {
    private final Configuration configuration;
    private final boolean enabled;

    public ConfigHolder(boolean enabled) {
        this.enabled = enabled;
        this.configuration = null;
    }

    public ConfigHolder(boolean enabled, @NonNull Configuration configuration) {
        this.enabled = enabled;
        this.configuration = configuration;
    }

    /**
     * Returns the flag fixed at construction.
     */
    public boolean isEnabled() {
        return enabled;
    }
}
