package unnamed

import android.app.Activity
import com.valvavan.analytics.models.Supplier

/**
 * The analytics the screens start: each screen starts the given suppliers' tracking for itself.
 */
interface IAnalyticsTracker {
    fun initAppsflyer(activity: Activity, suppliers: List<Supplier>)
}
