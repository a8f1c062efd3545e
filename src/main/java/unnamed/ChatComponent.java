package unnamed;

import dagger.android.DispatchingAndroidInjector;

/**
 * The support chat's object graph: built from what the application hands it, it injects the support chat screen.
 */
public interface ChatComponent {

    DispatchingAndroidInjector<Object> androidInjector();

    interface Factory {
        ChatComponent create(Dependencies dependencies);
    }

    /**
     * What the support chat takes from the application.
     */
    interface Dependencies {
    }
}
