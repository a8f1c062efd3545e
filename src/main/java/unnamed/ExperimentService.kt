/*
 * Looks up typed experiment values by key and logs events; customAttributes defaults to empty.
 */
package unnamed

import android.content.Context

interface ExperimentService {
	fun <T> getExperiment(key: String, clazz: Class<T>, customAttributes: Map<String, Any> = emptyMap()): T
	fun logEvent(context: Context, category: String?, event: String, params: Map<String, String>)
}
