package unnamed

import android.app.Application
import io.gallero.sap.SapManager

/**
 * Holds the scanner SDK's licence manager, made once for the application.
 */
object SapManagerProvider {

    private lateinit var manager: SapManager

    @JvmStatic
    fun init(application: Application) {
        manager = SapManager(application)
    }

    @JvmStatic
    fun getManager(): SapManager = manager
}
