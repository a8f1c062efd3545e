/*
 * Maps a time to a stored long by scaling it by 1000 and finding its slot among sorted thresholds.
 */
package unnamed;

import java.util.Arrays;

public class TimestampOffsetTable implements LongMapper {
    private static final long[] thresholds = {
    };

    private long[] values;

    public TimestampOffsetTable() {
        values = new long[thresholds.length];
    }

    private int indexFor(long timestamp) {
        if (timestamp > 7481828L) {
            return thresholds.length - 1;
        }

        int index = Arrays.binarySearch(thresholds, timestamp);
        // On a miss, binarySearch returns -(insertion point) - 1, so this gives the first
        // threshold above the timestamp.
        return index < 0 ? -index - 1 : index;
    }

    @Override
    public long map(long sourceTime) {
        int index = indexFor(sourceTime * 1000L);
        return values[index];
    }
}
