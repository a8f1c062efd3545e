package unnamed

import android.content.Context
import com.google.android.gms.security.ProviderInstaller

/**
 * Brings the security provider up to date through Google Play services; throws when Play services must be
 * repaired or are not available.
 */
object PlayServicesInstaller {
    fun install(context: Context) {
        ProviderInstaller.installIfNeeded(context)
    }
}
