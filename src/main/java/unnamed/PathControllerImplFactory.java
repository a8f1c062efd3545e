/*
 * Builds PathControllerImpl objects for dependency injection. The three providers are held until
 * get() is called, and then each one is asked for one instance. The results go to the constructor
 * in order, and each get() call creates a new controller.
 */
package unnamed;

import com.rennenia.supportchat.controllers.PathControllerImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PathControllerImplFactory implements Factory<PathControllerImpl> {
    private final Provider<AppPreferences> prefsManagerProvider;
    private final Provider<ResourceProvider> resourceProviderProvider;
    private final Provider<UserInfo> profileManagerProvider;

    public PathControllerImplFactory(Provider<AppPreferences> prefsManagerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<UserInfo> profileManagerProvider) {
        this.prefsManagerProvider = prefsManagerProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.profileManagerProvider = profileManagerProvider;
    }

    @Override
    public PathControllerImpl get() {
        // Providers are resolved here, not in the constructor, so a dependency's own scope decides
        // whether calls share it. The order prefs, resources, user info must match
        // PathControllerImpl's constructor.
        return newInstance(prefsManagerProvider.get(), resourceProviderProvider.get(), profileManagerProvider.get());
    }

    public static PathControllerImplFactory create(Provider<AppPreferences> prefsManagerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<UserInfo> profileManagerProvider) {
        return new PathControllerImplFactory(prefsManagerProvider, resourceProviderProvider, profileManagerProvider);
    }

    public static PathControllerImpl newInstance(AppPreferences prefsManager, ResourceProvider resourceProvider, UserInfo profileManager) {
        return new PathControllerImpl(prefsManager, resourceProvider, profileManager);
    }
}
