package unnamed

import android.content.Context
import com.google.firebase.FirebaseOptions

class FirebaseAppFactory {

    /**
     * Builds options from env's project id, application id and API key, registered under the fixed
     * name "push-notifications".
     */
    fun initPushApp(context: Context, env: EnvironmentConfigProvider): k42 {
        return FirebaseOptions.Builder()
            .setProjectId(env.firebaseProjectId)
            .setApplicationId(env.applicationId)
            .setApiKey(env.firebaseApiKey)
            .build().run {
                k42.initializeApp(context, this, "push-notifications")
            }
    }

    fun getAppId(firebaseApp: k42): String = firebaseApp.options.applicationId

    fun createMessagingClient(context: Context, firebaseApp: k42, firebasePushApp: k42): FirebaseChannelManager =
        FirebaseChannelManager(context, firebasePushApp, firebaseApp)

    fun getDefaultApp(context: Context, env: EnvironmentConfigProvider): k42 {
        // Throws NullPointerException when k42.initializeApp returns null.
        return k42.initializeApp(context)!!
    }
}
