package unnamed

import android.content.Context

class FirebaseAppFactory {

    /**
     * Builds options from env's project id, application id and API key, registered under the fixed
     * name "push-notifications".
     */
    fun initPushApp(context: Context, env: EnvironmentConfigProvider): k42 {
        return y62.b()
            .d(env.getFirebaseProjectId())
            .c(env.getFirebaseApplicationId())
            .b(env.getFirebaseApiKey())
            .a().run {
                k42.u(context, this, "push-notifications")
            }
    }

    fun getAppId(firebaseApp: k42): String = firebaseApp.p().c()

    fun createMessagingClient(context: Context, firebaseApp: k42, firebasePushApp: k42): FirebaseChannelManager =
        FirebaseChannelManager(context, firebaseApp, firebasePushApp)

    fun getDefaultApp(context: Context, env: EnvironmentConfigProvider): k42 {
        // Throws NullPointerException when k42.s returns null.
        return k42.s(context)!!
    }
}
