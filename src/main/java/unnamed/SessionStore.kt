package unnamed

import android.content.Context

/**
 * The graph's per-device store, built from the application context (AppModule.provideSessionStore).
 */
class SessionStore(private val context: Context)
