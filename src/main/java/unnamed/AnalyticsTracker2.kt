/*
 * Declares the contract an analytics backend fills in: set up with an Activity and a list of
 * suppliers to skip, reset, then record events, login results and profile registration models.
 * Registering a model may throw JSONException.
 */
package unnamed

import android.app.Activity
import com.valvavan.analytics.models.Supplier
import org.json.JSONException

abstract class AnalyticsTracker2 {

    abstract val supplier: Supplier?

    abstract fun initialize(clazz: Activity, notRegisterSupplier: List<Supplier>)
    abstract fun reset()

    abstract fun registerEvent(eventName: String, suppliers: List<Supplier> = listOf())
    abstract fun registerEvent(eventName: String, params: Map<String, String>, label: String? = null, suppliers: List<Supplier> = listOf())

    abstract fun registerLogin(wasSuccess: Boolean = true, error: ErrorDetails? = null, params: Map<String, String>?)

    @Throws(JSONException::class)
    abstract fun registerModel(model: ProfileRegistrationModel)
}
