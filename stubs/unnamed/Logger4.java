// Stand-in for the log of the com.quasavex barcode decoder SDK (on no registry), named Logger4 here: each call
// writes one line to the Android log under the caller's tag.
package unnamed;

import android.util.Log;

public class Logger4 {

    public static void verbose(String tag, String message) {
        Log.v(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
