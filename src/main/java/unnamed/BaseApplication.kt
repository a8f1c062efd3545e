package unnamed

import android.app.Application
import androidx.lifecycle.LifecycleObserver

/**
 * Base of the app's Application: an Application that can observe the process lifecycle
 * (ValvavanApplication registers itself with ProcessLifecycleOwner).
 */
open class BaseApplication : Application(), LifecycleObserver
