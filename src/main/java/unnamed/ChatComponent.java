package unnamed;

import com.google.gson.Gson;

import dagger.android.DispatchingAndroidInjector;

import okhttp3.Interceptor;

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
        String baseUrl();

        Interceptor interceptor();

        AppPreferences preferenceManager();

        Gson gson();

        ResourceProvider resourceProvider();

        UserInfo profileManager();
    }
}
