package unnamed

import android.app.Application
import android.content.Context

/**
 * Gives the application context to code that starts before any activity.
 */
class AppContextProvider(private val application: Application) {

    fun getContext(): Context = application.applicationContext
}
