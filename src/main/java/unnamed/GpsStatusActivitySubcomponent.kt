package unnamed

import com.valvavan.gpsstatus.GPSStatusActivity
import dagger.android.AndroidInjector

/**
 * Injects a GPSStatusActivity; the application's DispatchingAndroidInjector makes one per activity.
 */
interface GpsStatusActivitySubcomponent : AndroidInjector<GPSStatusActivity> {
    interface Factory : AndroidInjector.Factory<GPSStatusActivity>
}
