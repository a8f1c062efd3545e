package unnamed

import android.content.Context
import android.location.LocationManager
import com.valvavan.rennenia.ui.ValvavanApplication

object GpsUtils {

    /**
     * Whether the device's GPS provider is switched on.
     */
    fun isGpsEnabled(): Boolean =
        (ValvavanApplication.instance.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .isProviderEnabled(LocationManager.GPS_PROVIDER)
}
