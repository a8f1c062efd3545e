/*
 * Watches a stream of ML Kit InputImage frames and logs a warning when frames with format -1,
 * which the warning text treats as Bitmap input, arrive too fast. It keeps the times of the last
 * five such frames in a sliding window. When those five span under five seconds it warns, at most
 * once every five seconds.
 */
package unnamed;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.vision.common.InputImage;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

public class BitmapFrameChecker {
    private static final GmsLogger log = new GmsLogger("StreamingFormatChecker", "");
    /**
     * Oldest first, and never more than FRAMES_TO_COLLECT entries, because each add beyond that
     * drops the head.
     */
    private final LinkedList<Long> recentFrameTimes = new LinkedList<>();
    /**
     * -1 means no warning has been logged yet, so the first qualifying burst always warns.
     */
    private long lastWarningTime = -1;

    public void checkFrame(@NonNull InputImage imageInfo) {
        if (imageInfo.getFormat() != -1) {
            return;
        }

        // Warn when enough such frames arrive within a short time
        long now = SystemClock.elapsedRealtime();
        recentFrameTimes.add(now);
        if (recentFrameTimes.size() > FRAMES_TO_COLLECT) {
            recentFrameTimes.removeFirst();
        }
        if (recentFrameTimes.size() != FRAMES_TO_COLLECT) {
            return;
        }

        long firstFrameTs = Preconditions.checkNotNull(recentFrameTimes.peekFirst());
        // Example: frames at 0, 100, 200, 300 and 400 ms give 400 - 0 < 5000, so a warning is
        // logged at 400.
        if (now - firstFrameTs >= MIN_DURATION) {
            return;
        }

        if (lastWarningTime != -1L && now - lastWarningTime < TimeUnit.SECONDS.toMillis(LOG_TIME_FRAME)) {
            return;
        }

        lastWarningTime = now;
        log.w(TAG, STREAM_WARNING);
    }

    private static final String TAG = "StreamingFormatChecker";
    private static final String STREAM_WARNING =
            "ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object."
                    + " This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for "
                    + "(legacy) camera API and directly pass down the byte array to ML Kit.";
    private static final int FRAMES_TO_COLLECT = 5;
    private static final int MIN_DURATION = 5000;
    private static final int LOG_TIME_FRAME = 5;
}
