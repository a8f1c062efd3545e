package unnamed;

import com.google.gson.Gson;

import dagger.android.DispatchingAndroidInjector;

import okhttp3.Interceptor;

/**
 * The help centre's object graph: built from what the application hands it, it injects the help centre's screens.
 */
public interface HelpCenterComponent {

    DispatchingAndroidInjector<Object> androidInjector();

    interface Factory {
        HelpCenterComponent create(Dependencies dependencies);
    }

    /**
     * What the help centre takes from the application.
     */
    interface Dependencies {
        String baseUrl();

        Interceptor interceptor();

        AppPreferences preferenceManager();

        Gson gson();

        UserInfo profileManager();

        ResourceProvider resourceProvider();
    }
}
