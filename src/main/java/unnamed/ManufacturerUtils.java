/*
 * Reports whether the device maker name equals meizu, ignoring case.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public class ManufacturerUtils {

    public static boolean isMeizu() {
        return Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("meizu");
    }
}
