package unnamed

import android.app.Activity

/**
 * Made by each screen (BaseActivity) with the screen it monitors.
 */
class ActivityMonitor(val activity: Activity)
