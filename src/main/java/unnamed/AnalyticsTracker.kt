package unnamed

import android.app.Activity
import android.content.Context
import com.valvavan.analytics.managers.AmplitudeManager
import com.valvavan.analytics.models.Supplier

/**
 * An analytics tracker. A supplier's tracker (AmplitudeManager, ContextAnalyticsProvider) overrides
 * the calls and names its supplier; the app's manager keeps the suppliers' trackers added to it and
 * hands each call on to every one whose supplier the call's notRegisterSupplier list leaves out.
 */
open class AnalyticsTracker {

    private val providers = mutableListOf<AnalyticsTracker>()
    private var context: Context? = null

    fun attachContext(context: Context) {
        this.context = context
    }

    /**
     * Adds the trackers of the suppliers that need no context of their own.
     */
    fun setUp() {
        addProvider(AmplitudeManager())
    }

    fun addProvider(provider: AnalyticsTracker) {
        providers.add(provider)
    }

    open fun getSupplier(): Supplier? = null

    private fun providersFor(notRegisterSupplier: List<Supplier>) =
        providers.filter { it.getSupplier() !in notRegisterSupplier }

    open fun initialize(clazz: Activity, notRegisterSupplier: List<Supplier> = emptyList()) {
        providersFor(notRegisterSupplier).forEach { it.initialize(clazz, notRegisterSupplier) }
    }

    open fun reset() {
        providers.forEach { it.reset() }
    }

    open fun registerEvent(name: String, suppliers: List<Supplier> = emptyList()) {
        providersFor(suppliers).forEach { it.registerEvent(name, suppliers) }
    }

    open fun registerEvent(name: String, params: Map<String, String>, label: String? = null, suppliers: List<Supplier> = emptyList()) {
        providersFor(suppliers).forEach { it.registerEvent(name, params, label, suppliers) }
    }

    open fun registerLogin(wasSuccess: Boolean, error: ErrorDetails?, params: Map<String, String>?) {
        providers.forEach { it.registerLogin(wasSuccess, error, params) }
    }

    open fun registerModel(model: ProfileRegistrationModel) {
        providersFor(model.notRegisterSupplier).forEach { it.registerModel(model) }
    }

    open fun trackLoginResult(success: Boolean, error: ErrorDetails?, params: Map<String, String>?) {
        registerLogin(success, error, params)
    }

    open fun trackResult(success: Boolean, error: ErrorDetails?, params: Map<String, String>?) {
        registerLogin(success, error, params)
    }
}
