package unnamed

import android.app.Activity

/**
 * Made by each screen (BaseActivity) with the screen it watches.
 */
class ActivityWatcher(val activity: Activity)
