/*
 * Builds the Firebase apps used for messaging. One is a named app configured from the
 * EnvironmentConfigProvider, and the other is the default app from resources. Both are passed to a
 * FirebaseChannelManager. initPushApp and getDefaultApp must run before createMessagingClient,
 * because it takes both apps.
 */
package unnamed

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions

class FirebaseAppFactory {

    fun initPushApp(context: Context, env: EnvironmentConfigProvider): FirebaseApp {
        return FirebaseOptions.Builder()
            .setProjectId(env.firebaseProjectId)
            .setApplicationId(env.applicationId)
            .setApiKey(env.firebaseApiKey)
            .build().run {
                // The name "push-notifications" keeps this instance separate from the default
                // FirebaseApp, so both can be initialized in one process.
                FirebaseApp.initializeApp(context, this, "push-notifications")
            }
    }

    fun getAppId(firebaseApp: FirebaseApp): String = firebaseApp.options.applicationId

    /**
     * The push app is passed before the default app, which reverses this method's parameter order.
     */
    fun createMessagingClient(context: Context, firebaseApp: FirebaseApp, firebasePushApp: FirebaseApp): FirebaseChannelManager =
        FirebaseChannelManager(context, firebasePushApp, firebaseApp)

    fun getDefaultApp(context: Context, env: EnvironmentConfigProvider): FirebaseApp {
        // Throws NullPointerException when FirebaseApp.initializeApp returns null.
        return FirebaseApp.initializeApp(context)!!
    }
}
