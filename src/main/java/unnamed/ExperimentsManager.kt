package unnamed

import android.content.Context
import com.google.gson.Gson
import io.split.android.client.SplitClient
import io.split.android.client.SplitClientConfig
import io.split.android.client.SplitFactoryBuilder
import io.split.android.client.api.Key
import io.split.android.client.exceptions.SplitInstantiationException

/**
 * The app's experiments, served by Split: an experiment's configuration (JSON) is read into the
 * class the caller asks for. Until initialize has built the client, or when Split refuses to build
 * it, every experiment reads as having no configuration.
 */
class ExperimentsManager : ExperimentService, ISessionHelper {

    private val gson = Gson()
    private var client: SplitClient? = null

    fun initialize(context: Context, userKey: String, apiKey: String, attributes: Map<String, String>) {
        try {
            val factory = SplitFactoryBuilder.build(apiKey, Key(userKey), SplitClientConfig.builder().build(), context)
            client = factory.client().also { it.setAttributes(attributes) }
        } catch (e: SplitInstantiationException) {
            Logger.error(ExperimentsManager::class.java.simpleName, "Split client not built: ${e.message}")
        }
    }

    override fun <T> getExperiment(key: String, clazz: Class<T>, customAttributes: Map<String, Any>): T {
        val config = client?.getTreatmentWithConfig(key, customAttributes)?.config()
        @Suppress("UNCHECKED_CAST")
        return (config?.let { gson.fromJson(it, clazz) }) as T
    }

    override fun logEvent(context: Context, category: String?, event: String, params: Map<String, String>) {
        client?.track(event, params)
    }
}
