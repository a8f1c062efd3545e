package unnamed

import android.content.Context
import com.appsflyer.AppsFlyerLib

/** Provides the AppsFlyer UID, or an empty string when it is not available. */
object AppsFlyerIdProvider {
    fun getAppsFlyerId(context: Context): String {
        // orEmpty maps a null UID to an empty string, so callers never get null.
        return AppsFlyerLib.getInstance().getAppsFlyerUID(context).orEmpty()
    }
}
