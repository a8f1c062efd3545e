package unnamed;

import android.content.Context;

/**
 * Module that hands out the Context it was built with; ContextFactory provides it.
 */
public class ContextModule {
    private final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
