package unnamed

import android.app.Service
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

/**
 * Starts one of the app's foreground services; the intent carries the name of the class that started it.
 */
@Suppress("UNUSED_PARAMETER")
fun Context.launchService(serviceClass: Class<out Service>, callerName: String, analyticsManager: ILsAnalyticsManager) {
    ContextCompat.startForegroundService(this, Intent(this, serviceClass).putExtra("caller_name", callerName))
}
