/*
 * Supplies one static config instance that implements an androidx.camera.core.impl type and is
 * built when the class loads. The nested DefaultConfig holds only an identity value, and its
 * method i returns o.J(). Every other method forwards to CameraConfigDefaults or ConfigDefaults
 * with this as the first argument, so the behavior lives in those helpers.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.UseCaseConfigFactory;

import java.util.Set;

public class DefaultConfigHolder {
    @NonNull
    public static  androidx.camera.core.impl.d getDefaultConfig() {
        return defaultConfig;
    }

    /**
     * Created eagerly during class initialization, so getDefaultConfig never returns null and
     * every caller gets the same object.
     */
    private static final  androidx.camera.core.impl.d defaultConfig = new DefaultConfig();

    static final class DefaultConfig implements  androidx.camera.core.impl.d {
        private  final  CompatibilityId configs;

        private DefaultConfig() {
            // Built from a new Object created only here, and returned unchanged by C.
            configs = CompatibilityId.of(new Object());
        }

        @NonNull
        @Override
        public Config i() {
            return androidx.camera.core.impl.o.J();
        }

        @NonNull
        @Override
        public CompatibilityId C() {
            return configs;
        }

        @Override
        public UseCaseConfigFactory g() {
            return CameraConfigDefaults.getUseCaseConfigFactory(this);
        }

        @Override
        public int w() {
            return CameraConfigDefaults.getRequiredRule(this);
        }

        @Override
        public ProcessorConfig H(ProcessorConfig extendedConfig) {
            return CameraConfigDefaults.getProcessorConfig(this, extendedConfig);
        }

        @Override
        public void m(String valueIdentifier, Config.b conflictResolver) {
            // Passes the caller's identifier and resolver through unchanged, with this as the
            // config to search.
            ConfigDefaults.findOptions(this, valueIdentifier, conflictResolver);
        }

        @Override
        public boolean b(Config.a<?> id) {
            return ConfigDefaults.containsOption(this, id);
        }

        @Override
        public Config.OptionPriority e(Config.a<?> id) {
            return ConfigDefaults.getOptionPriority(this, id);
        }

        @Override
        public Set<Config.OptionPriority> x(Config.a<?> id) {
            return ConfigDefaults.getPriorities(this, id);
        }

        @Override
        public <T> T n(Config.a<T> id, Config.OptionPriority valueIdentifier) {
            return ConfigDefaults.retrieveOptionWithPriority(this, id, valueIdentifier);
        }

        @Override
        public Set<Config.a<?>> c() {
            return ConfigDefaults.listOptions(this);
        }

        @Override
        public <T> T a(Config.a<T> id) {
            return ConfigDefaults.retrieveOption(this, id);
        }

        @Override
        public <T> T d(Config.a<T> id, T conflictResolver) {
            return ConfigDefaults.retrieveOptionOrDefault(this, id, conflictResolver);
        }
    }
}
