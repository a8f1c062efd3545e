/*
 * Sends each event by name to AppsFlyer with the stored context, and reports Supplier.APP_FLYER as
 * its supplier.
 */
package unnamed

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.valvavan.analytics.models.Supplier

/**
 * The AppsFlyer tracker: AppsFlyer logs each event against the app's context.
 */
class ContextAnalyticsProvider(private val context: Context) : AnalyticsTracker() {

    override fun getSupplier(): Supplier = Supplier.APP_FLYER

    override fun registerEvent(name: String, suppliers: List<Supplier>) {
        // An event without parameters goes out with an empty map.
        AppsFlyerLib.getInstance().logEvent(context, name, emptyMap())
    }

    override fun registerEvent(name: String, params: Map<String, String>, label: String?, suppliers: List<Supplier>) {
        AppsFlyerLib.getInstance().logEvent(context, name, params)
    }
}
