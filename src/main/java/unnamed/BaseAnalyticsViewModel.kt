/*
 * Adds analytics to the base view model's error handling: after the parent handles an error, JSON
 * syntax failures also produce a SERVICE_JSON_ERROR event for two suppliers.
 */
package unnamed

import com.google.gson.JsonSyntaxException
import com.valvavan.analytics.models.Supplier
import com.valvavan.rennenia.viewModels.AndroidViewModel

abstract class BaseAnalyticsViewModel(
    protected val analyticsManager: TenderoAnalyticsEvents
) : AndroidViewModel() {

    override fun handleError(throwable: Throwable) {
        super.handleError(throwable)
        logJsonSyntaxError(throwable)
    }

    private fun logJsonSyntaxError(throwable: Throwable) {
        if (throwable is JsonSyntaxException) {
            // A null exception message is sent as an empty string, so the parameter map never
            // carries null.
            val parameters = mapOf("ERROR_MESSAGE" to (throwable.message ?: ""))
            analyticsManager.registerEvent(
                "SERVICE_JSON_ERROR",
                parameters,
                null,
                listOf(Supplier.APP_FLYER, Supplier.BRAZE)
            )
        }
    }
}
