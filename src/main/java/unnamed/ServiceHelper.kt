package unnamed

import android.app.Service
import android.content.Intent
import androidx.core.content.ContextCompat
import com.valvavan.rennenia.ui.ValvavanApplication

/**
 * Starts and stops the app's own services with the application context.
 */
object ServiceHelper {

    /**
     * Starts the service in the foreground. A start the system refuses (e.g. from the background)
     * is reported as a service error from the given source instead of crashing the caller.
     */
    @JvmStatic
    fun start(service: Class<out Service>, source: String, analyticsManager: TenderoAnalyticsEvents) {
        val context = ValvavanApplication.get()
        try {
            ContextCompat.startForegroundService(context, Intent(context, service))
        } catch (e: IllegalStateException) {
            analyticsManager.trackServiceError(service.simpleName, source, e.message ?: "")
        }
    }

    @JvmStatic
    fun stop(service: Class<out Service>) {
        val context = ValvavanApplication.get()
        context.stopService(Intent(context, service))
    }
}
