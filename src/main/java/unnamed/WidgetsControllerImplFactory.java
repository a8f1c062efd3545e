/*
 * Dagger factory for WidgetsControllerImpl, whose only dependency is a Gson. get resolves the
 * provider on each call and builds through newInstance, which a caller already holding a Gson can
 * also call directly.
 */
package unnamed;

import com.google.gson.Gson;
import com.rennenia.supportchat.controllers.WidgetsControllerImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WidgetsControllerImplFactory implements Factory<WidgetsControllerImpl> {
    private final Provider<Gson> gsonProvider;

    public WidgetsControllerImplFactory(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    @Override
    public WidgetsControllerImpl get() {
        return newInstance(gsonProvider.get());
    }

    public static WidgetsControllerImplFactory create(Provider<Gson> gsonProvider) {
        return new WidgetsControllerImplFactory(gsonProvider);
    }

    public static WidgetsControllerImpl newInstance(Gson gson) {
        return new WidgetsControllerImpl(gson);
    }
}
