/*
 * Supplies environment-dependent settings (base URL, Braze and Firebase settings, and six field
 * ids) from Android string resources. Each getter asks EnvironmentSelector on every read whether
 * production is active and picks the production or development resource. Nothing is cached, so
 * values follow the selector if it changes after construction. Construction calls
 * EnvironmentSelector.configure(true) before any getter of the instance can be read.
 */
package unnamed

import android.content.Context
import com.rennenia.environment.EnvironmentPreferences

class EnvironmentConfigProvider(
    environmentPreferences: EnvironmentPreferences,
    private val context: Context,
) {

    val isProduction: Boolean
        get() = EnvironmentSelector.isProduction()

    /**
     * Runs on every construction, so creating a second provider calls configure(true) again.
     */
    init {
        EnvironmentSelector.configure(true)
    }

    /**
     * Resolved on each access rather than stored: a read after the selector switches returns the
     * other environment's URL.
     */
    val urlBase: String
        get() = if (EnvironmentSelector.isProduction()) context.getString(R.string.url_base_pro) else context.getString(R.string.url_base_dev)
    /**
     * Builds a new BrazeConfig on every read; both branches pass key, endpoint and sender id in
     * the same order, so the constructor's positions must match that order.
     */
    val brazeConfig: BrazeConfig
        get() = if (EnvironmentSelector.isProduction()) {
            BrazeConfig(
                context.getString(R.string.prod_sh_braze_api_key),
                context.getString(R.string.prod_sh_braze_endpoint),
                context.getString(R.string.prod_sh_braze_firebase_sender_id),
            )
        } else {
            BrazeConfig(
                context.getString(R.string.dev_braze_api_key),
                context.getString(R.string.dev_braze_endpoint),
                context.getString(R.string.dev_braze_firebase_sender_id),
            )
        }

    val firebaseApiKey: String
        get() = if (EnvironmentSelector.isProduction()) {
            context.getString(R.string.prod_firebase_api_key)
        } else {
            context.getString(R.string.dev_firebase_api_key)
        }

    val firebaseProjectId: String
        get() = if (EnvironmentSelector.isProduction()) {
            context.getString(R.string.prod_firebase_project_id)
        } else {
            context.getString(R.string.dev_firebase_project_id)
        }

    val applicationId: String
        get() = if (EnvironmentSelector.isProduction()) {
            context.getString(R.string.prod_firebase_application_id)
        } else {
            context.getString(R.string.dev_firebase_application_id)
        }

    /**
     * The six field-id getters share one pattern: production reads the resource ending in _pro,
     * anything else the one ending in _dev.
     */
    val firstFieldId: String
        get() = if (EnvironmentSelector.isProduction()) {
            context.getString(R.string.first_field_id_pro)
        } else {
            context.getString(R.string.first_field_id_dev)
        }

    val secondFieldId: String
        get() = if (EnvironmentSelector.isProduction()) {
            context.getString(R.string.second_field_id_pro)
        } else {
            context.getString(R.string.second_field_id_dev)
        }

    val thirdFieldId: String
        get() = if (EnvironmentSelector.isProduction()) {
            context.getString(R.string.third_field_id_pro)
        } else {
            context.getString(R.string.third_field_id_dev)
        }

    val fourthFieldId: String
        get() = if (EnvironmentSelector.isProduction()) {
            context.getString(R.string.fourth_field_id_pro)
        } else {
            context.getString(R.string.fourth_field_id_dev)
        }

    val fifthFieldId: String
        get() = if (EnvironmentSelector.isProduction()) {
            context.getString(R.string.fifth_field_id_pro)
        } else {
            context.getString(R.string.fifth_field_id_dev)
        }

    val sixthFieldId: String
        get() = if (EnvironmentSelector.isProduction()) {
            context.getString(R.string.sixth_field_id_pro)
        } else {
            context.getString(R.string.sixth_field_id_dev)
        }

}
