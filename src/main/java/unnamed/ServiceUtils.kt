package unnamed

import android.app.ActivityManager
import android.app.Service
import android.content.Context
import com.valvavan.rennenia.ui.ValvavanApplication

/**
 * What the app knows of its own services.
 */
object ServiceUtils {

    /**
     * True while the service runs; the system lists the app's own services to it.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isRunning(serviceClass: Class<out Service>): Boolean {
        val activityManager = ValvavanApplication.get().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return activityManager.getRunningServices(Int.MAX_VALUE).any { it.service.className == serviceClass.name }
    }
}
