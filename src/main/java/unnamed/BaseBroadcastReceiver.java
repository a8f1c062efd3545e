package unnamed;

import android.content.BroadcastReceiver;

/**
 * The base of the app's broadcast receivers; each one handles its broadcast in onReceive.
 */
public abstract class BaseBroadcastReceiver extends BroadcastReceiver {
}
