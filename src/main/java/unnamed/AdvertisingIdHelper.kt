package unnamed

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/**
 * The device's advertising id and screen size, as sent to the backend with the device description.
 */
object AdvertisingIdHelper {

    /**
     * The advertising id from Google Play services; an empty string when it can't be read (no Play services, or
     * the call fails), so callers fall back to the stored one.
     */
    @JvmStatic
    fun getAdvertisingId(context: Context): String =
        try {
            AdvertisingIdClient.getAdvertisingIdInfo(context).id.orEmpty()
        } catch (e: Exception) {
            ""
        }

    @JvmStatic
    fun getId(context: Context): String = getAdvertisingId(context)

    /**
     * Width and height of the screen in pixels.
     */
    @JvmStatic
    fun getScreenSize(context: Context): IntArray {
        val metrics = context.resources.displayMetrics
        return intArrayOf(metrics.widthPixels, metrics.heightPixels)
    }
}
