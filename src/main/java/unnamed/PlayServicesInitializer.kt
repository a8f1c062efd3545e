package unnamed

import android.content.Context
import com.google.android.gms.maps.MapsInitializer

/**
 * Initializes the Google Play services parts the app uses before its first screen (the maps).
 */
object PlayServicesInitializer {
    fun initialize(context: Context) {
        MapsInitializer.initialize(context)
    }
}
