/*
 * Dagger factory that hands out the Context held by a ContextModule. Both get and the static
 * provideContext read it from the module on each call.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;

public final class ContextFactory implements Factory<Context> {

    public final ContextModule mModule;

    public ContextFactory(final ContextModule module) {
        mModule = module;
    }

    public static ContextFactory create(final ContextModule module) {
        return new ContextFactory(module);
    }

    public static Context provideContext(final ContextModule instance) {
        // checkNotNull throws NullPointerException when the module returns null.
        return Preconditions.checkNotNull(instance.getContext());
    }

    @Override
    public Context get() {
        return provideContext(mModule);
    }
}
