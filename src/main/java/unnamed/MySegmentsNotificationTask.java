/*
 * Runs one turn of the wait loop. It blocks until a segment-change notification arrives on the
 * queue, then forces a segment sync. The notification's contents are discarded, so three queued
 * notifications cause three separate forced syncs. An interrupt while blocked is logged and
 * rethrown rather than swallowed.
 */
package unnamed;

import androidx.annotation.NonNull;

import io.split.android.client.service.sseclient.notifications.MySegmentChangeNotification;
import io.split.android.client.service.sseclient.reactor.UpdateWorker;
import io.split.android.client.service.synchronizer.mysegments.MySegmentsSynchronizer;
import io.split.android.client.utils.logger.Logger;
import io.split.android.client.utils.Utils;

import java.util.concurrent.BlockingQueue;

public class MySegmentsNotificationTask extends UpdateWorker {

    private final MySegmentsSynchronizer segmentsUpdater;
    private final BlockingQueue<MySegmentChangeNotification> notificationQueue;

    public MySegmentsNotificationTask(@NonNull MySegmentsSynchronizer segmentsUpdater,
                                      @NonNull BlockingQueue<MySegmentChangeNotification> notificationQueue) {
        this.segmentsUpdater = Utils.checkNotNull(segmentsUpdater);
        this.notificationQueue = Utils.checkNotNull(notificationQueue);
    }

    @Override
    protected void onWaitForNotificationLoop() throws InterruptedException {
        try {
            // take blocks with no timeout. The log line below is written only after
            // forceMySegmentsSync returns.
            notificationQueue.take();
            segmentsUpdater.forceMySegmentsSync();
            Logger.d("A new notification to update segments has been received. Enqueuing polling task.");
        } catch (InterruptedException e) {
            Logger.d("My segments update worker has been interrupted");
            // Rethrowing lets the caller in UpdateWorker see the interrupt and end its loop,
            // instead of taking another turn.
            throw e;
        }
    }
}
