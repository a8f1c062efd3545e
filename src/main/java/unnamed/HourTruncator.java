/*
 * Truncates milliseconds to a whole hour: 5,400,000 gives 3,600,000.
 */
package unnamed;

import android.text.format.DateUtils;

@SuppressWarnings("WeakerAccess")
public class HourTruncator {

    public static long truncateToHour(long date) {
        return date - (date % DateUtils.HOUR_IN_MILLIS);
    }
}
